/*
 * Reads IoT-monitored water-resource records from the water_resource_iot table as DTOs, using
 * query helpers inherited from BaseService. The paged query filters on ten optional columns, among
 * them status, link and sim_address, and sorts by update_date, newest first. The list query
 * returns the whole table.
 */
package com.mivora.amos.boot.module.common.biz.service.impl;

import java.util.List;

import org.springframework.stereotype.Service;
import org.typroject.tyboot.core.rdbms.service.BaseService;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.amos.boot.module.common.api.dto.WaterResourceIotDto;
import com.mivora.amos.boot.module.common.api.entity.WaterResourceIot;
import com.mivora.amos.boot.module.common.api.mapper.WaterResourceIotMapper;
import com.mivora.amos.boot.module.common.api.service.IWaterResourceIotService;

/**
 * <p>
 *  服务实现类
 * </p>
 *
 */
@Service
public class WaterResourceIotServiceImpl extends BaseService<WaterResourceIotDto, WaterResourceIot, WaterResourceIotMapper>  implements
        IWaterResourceIotService {

    public Page<WaterResourceIotDto> queryForWaterResourceIotPage(Page<WaterResourceIotDto> page)  {
        // Each supplied parameter must appear somewhere inside its column; null parameters are
        // ignored. Because this is substring matching, status 1 also keeps a status of 10 or 21,
        // since INSTR finds '1' in both.
        return queryForPage("select * from water_resource_iot t where (ISNULL(:flowLevelText) OR INSTR(t.flow_level_text,:flowLevelText) ) and (ISNULL(:name) OR INSTR(t.name,:name) ) and (ISNULL(:location) OR INSTR(t.location,:location) ) and (ISNULL(:supplyPressure) OR INSTR(t.supply_pressure,:supplyPressure) ) and (ISNULL(:flowLevel) OR INSTR(t.flow_level,:flowLevel) ) and (ISNULL(:waterQuality) OR INSTR(t.water_quality,:waterQuality) ) and (ISNULL(:lowVoltLeakage) OR INSTR(t.low_volt_leakage,:lowVoltLeakage) ) and (ISNULL(:link) OR INSTR(t.link,:link) ) and (ISNULL(:simAddress) OR INSTR(t.sim_address,:simAddress) ) and (ISNULL(:status) OR INSTR(t.status,:status) )   order by t.update_date desc",page,true);
    }

    public List<WaterResourceIotDto> queryForWaterResourceIotList() {
        // Returns all IoT rows without filters, paging or ordering.
        return queryForList("select * from water_resource_iot",true);
    }

}
