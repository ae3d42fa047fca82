package com.mivora.amos.boot.module.jcs.api.mapper;

/**
 * <p>
 * 机位表 Mapper 接口
 * </p>
 *
 */
public interface AirportStandMapper{

}
