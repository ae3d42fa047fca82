package com.mivora.amos.boot.module.ccs.api.service;

/**
 * <p>
 * 建筑物 服务类
 * </p>
 */
public interface IFireBuildingService {

}
