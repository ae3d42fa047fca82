/*
 * Delegates vehicle paging and listing to the inherited base-service query helpers and forwards
 * the caller's filter values unchanged.
 */
package com.mivora.amos.boot.module.ccs.biz.service.impl;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.amos.boot.module.ccs.api.dto.FireVehicleDto;
import com.mivora.amos.boot.module.ccs.api.entity.FireVehicle;
import com.mivora.amos.boot.module.ccs.api.mapper.FireVehicleMapper;
import com.mivora.amos.boot.module.ccs.api.service.IFireVehicleService;
import org.springframework.stereotype.Service;
import org.typroject.tyboot.core.rdbms.annotation.Condition;
import org.typroject.tyboot.core.rdbms.annotation.Operator;
import org.typroject.tyboot.core.rdbms.service.BaseService;

import java.util.List;

@Service
public class FireVehicleServiceImpl extends BaseService<FireVehicleDto, FireVehicle, FireVehicleMapper> implements IFireVehicleService {


    /**
     * The plate number carries a like condition and the station code carries none. Both are
     * forwarded to queryForPage in the order declared here, after a null and a false.
     */
    public Page<FireVehicleDto> queryForFireVehiclePage(Page<FireVehicleDto> page, @Condition(Operator.like) String plateNo, String stationCode) {
        return this.queryForPage(page, null, false, plateNo, stationCode);
    }

    @Override
    public List<FireVehicleDto> queryForFireVehicleList(String stationCode) {
        // Only stationCode is forwarded as a filter value, preceded by the same null and false
        // pair.
        return this.queryForList(null, false, stationCode);
    }
}
