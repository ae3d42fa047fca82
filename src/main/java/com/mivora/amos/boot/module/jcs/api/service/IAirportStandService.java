package com.mivora.amos.boot.module.jcs.api.service;

/**
 * <p>
 * 机位表 服务类
 * </p>
 *
 */
public interface IAirportStandService{

}
