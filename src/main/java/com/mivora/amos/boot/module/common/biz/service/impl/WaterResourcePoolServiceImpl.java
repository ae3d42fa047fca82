/*
 * Reads water-pool records from the water_resource_pool table as DTOs, using query helpers
 * inherited from BaseService. The paged query narrows rows with optional substring filters on
 * depth, water heights, radius, type, name, location code and coordinates, and sorts by
 * update_date, newest first. The list query returns the whole table unfiltered.
 */
package com.mivora.amos.boot.module.common.biz.service.impl;

import java.util.List;

import org.springframework.stereotype.Service;
import org.typroject.tyboot.core.rdbms.service.BaseService;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.amos.boot.module.common.api.dto.WaterResourcePoolDto;
import com.mivora.amos.boot.module.common.api.entity.WaterResourcePool;
import com.mivora.amos.boot.module.common.api.mapper.WaterResourcePoolMapper;
import com.mivora.amos.boot.module.common.api.service.IWaterResourcePoolService;

/**
 * <p>
 *  服务实现类
 * </p>
 *
 */
@Service
public class WaterResourcePoolServiceImpl extends BaseService<WaterResourcePoolDto, WaterResourcePool, WaterResourcePoolMapper>  implements
        IWaterResourcePoolService {

    public Page<WaterResourcePoolDto> queryForWaterResourcePoolPage(Page<WaterResourcePoolDto> page)  {
        // Clauses are ANDed; a null parameter disables its clause, and a supplied one must occur
        // within the column text. So locationCode 'A1' keeps both 'A1' and 'BA10', because INSTR
        // returns 1 and 2, both non-zero.
        return queryForPage("select * from water_resource_pool t where (ISNULL(:minimumDepth) OR INSTR(t.minimum_depth,:minimumDepth) ) and (ISNULL(:latitude) OR INSTR(t.latitude,:latitude) ) and (ISNULL(:identification) OR INSTR(t.identification,:identification) ) and (ISNULL(:rangeRadius) OR INSTR(t.range_radius,:rangeRadius) ) and (ISNULL(:longitude) OR INSTR(t.longitude,:longitude) ) and (ISNULL(:type) OR INSTR(t.type,:type) ) and (ISNULL(:containsWaterHeight) OR INSTR(t.contains_water_height,:containsWaterHeight) ) and (ISNULL(:name) OR INSTR(t.name,:name) ) and (ISNULL(:higestWaterHeight) OR INSTR(t.higest_water_height,:higestWaterHeight) ) and (ISNULL(:locationCode) OR INSTR(t.location_code,:locationCode) )   order by t.update_date desc",page,true);
    }

    public List<WaterResourcePoolDto> queryForWaterResourcePoolList() {
        // Returns every pool row, with no filter, paging or ordering applied.
        return queryForList("select * from water_resource_pool",true);
    }

}
