package com.mivora.amos.boot.module.jcs.api.mapper;

/**
 * <p>
 * 绑定调度中心表 Mapper 接口
 * </p>
 *
 */
public interface RallyPointMapper{

}
