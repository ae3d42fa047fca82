package com.mivora.amos.boot.module.jcs.api.service;

/**
 * <p>
 * 水源索引 服务类
 * </p>
 *
 */
public interface IWaterResourceIndexService{

}
