/*
 * Reads fire-hydrant water-resource records from the water_resource_hydrant table as DTOs, using
 * query helpers inherited from BaseService. The paged query narrows rows with up to ten optional
 * substring filters and sorts by update_date, newest first. The list query returns the whole table
 * unfiltered.
 */
package com.mivora.amos.boot.module.common.biz.service.impl;

import java.util.List;

import org.springframework.stereotype.Service;
import org.typroject.tyboot.core.rdbms.service.BaseService;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.amos.boot.module.common.api.dto.WaterResourceHydrantDto;
import com.mivora.amos.boot.module.common.api.entity.WaterResourceHydrant;
import com.mivora.amos.boot.module.common.api.mapper.WaterResourceHydrantMapper;
import com.mivora.amos.boot.module.common.api.service.IWaterResourceHydrantService;

/**
 * <p>
 *  服务实现类
 * </p>
 *
 */
@Service
public class WaterResourceHydrantServiceImpl extends BaseService<WaterResourceHydrantDto, WaterResourceHydrant, WaterResourceHydrantMapper>  implements
        IWaterResourceHydrantService {

    public Page<WaterResourceHydrantDto> queryForWaterResourceHydrantPage(Page<WaterResourceHydrantDto> page)  {
        // A null parameter turns its clause off; a supplied one keeps only rows whose column
        // contains it. INSTR works on text, so numbers match on their digits: latitude 34.2 also
        // keeps 134.25, because INSTR('134.25','34.2') returns 2, which is non-zero and so true.
        return queryForPage("select * from water_resource_hydrant t where (ISNULL(:innerDiameter) OR INSTR(t.inner_diameter,:innerDiameter) ) and (ISNULL(:pressureMax) OR INSTR(t.pressure_max,:pressureMax) ) and (ISNULL(:flowLevel) OR INSTR(t.flow_level,:flowLevel) ) and (ISNULL(:supplyPressure) OR INSTR(t.supply_pressure,:supplyPressure) ) and (ISNULL(:latitude) OR INSTR(t.latitude,:latitude) ) and (ISNULL(:longitude) OR INSTR(t.longitude,:longitude) ) and (ISNULL(:pressureMin) OR INSTR(t.pressure_min,:pressureMin) ) and (ISNULL(:name) OR INSTR(t.name,:name) ) and (ISNULL(:location) OR INSTR(t.location,:location) ) and (ISNULL(:flowLevelText) OR INSTR(t.flow_level_text,:flowLevelText) )   order by t.update_date desc",page,true);
    }

    public List<WaterResourceHydrantDto> queryForWaterResourceHydrantList() {
        // Returns all hydrant rows with no filters, paging or ordering, so the result grows with
        // the table.
        return queryForList("select * from water_resource_hydrant",true);
    }

}
