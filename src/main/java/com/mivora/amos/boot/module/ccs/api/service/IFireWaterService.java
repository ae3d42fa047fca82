package com.mivora.amos.boot.module.ccs.api.service;

/**
 * <p>
 * 水 服务类
 * </p>
 */
public interface IFireWaterService {

}
