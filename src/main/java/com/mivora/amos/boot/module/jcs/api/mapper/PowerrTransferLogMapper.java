package com.mivora.amos.boot.module.jcs.api.mapper;

/**
 * <p>
 * 接口请求源 Mapper 接口
 * </p>
 *
 */
public interface PowerrTransferLogMapper{

}
