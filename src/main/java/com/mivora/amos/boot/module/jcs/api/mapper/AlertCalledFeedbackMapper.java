package com.mivora.amos.boot.module.jcs.api.mapper;

/**
 * <p>
 * 报警电话转接组 Mapper 接口
 * </p>
 *
 */
public interface AlertCalledFeedbackMapper{

}
