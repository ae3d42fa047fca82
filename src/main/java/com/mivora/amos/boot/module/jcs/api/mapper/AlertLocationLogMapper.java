package com.mivora.amos.boot.module.jcs.api.mapper;

/**
 * <p>
 * 客户端位置信息推送记录 Mapper 接口
 * </p>
 *
 */
public interface AlertLocationLogMapper{

}
