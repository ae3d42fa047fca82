/*
 * Lists the vehicles for a station code as FireVehicleDto objects.
 */
package com.mivora.amos.boot.module.ccs.api.service;

import com.mivora.amos.boot.module.ccs.api.dto.FireVehicleDto;

import java.util.List;

/**
 * 车辆 服务类
 */
public interface IFireVehicleService {

    List<FireVehicleDto> queryForFireVehicleList(String stationCode);
}
