/*
 * Reads crane water-resource records from the water_resource_crane table and returns them as DTOs,
 * using query helpers inherited from BaseService. The page method filters on optional parameters
 * and puts the newest updates first; the list method returns the whole table.
 */
package com.mivora.amos.boot.module.common.biz.service.impl;

import java.util.List;

import org.springframework.stereotype.Service;
import org.typroject.tyboot.core.rdbms.service.BaseService;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.amos.boot.module.common.api.dto.WaterResourceCraneDto;
import com.mivora.amos.boot.module.common.api.entity.WaterResourceCrane;
import com.mivora.amos.boot.module.common.api.mapper.WaterResourceCraneMapper;
import com.mivora.amos.boot.module.common.api.service.IWaterResourceCraneService;

/**
 * <p>
 *  服务实现类
 * </p>
 *
 */
@Service
public class WaterResourceCraneServiceImpl extends BaseService<WaterResourceCraneDto, WaterResourceCrane, WaterResourceCraneMapper>  implements
        IWaterResourceCraneService {

    public Page<WaterResourceCraneDto> queryForWaterResourceCranePage(Page<WaterResourceCraneDto> page)  {
        // A clause passes when its named parameter is null; otherwise INSTR must find the value
        // inside the column. The clauses are ANDed, so every supplied parameter must match: name
        // 'North' with unit null keeps 'North Pier' (INSTR gives 1) and drops 'South Pier' (0).
        return queryForPage("select * from water_resource_crane t where (ISNULL(:name) OR INSTR(t.name,:name) ) and (ISNULL(:dataType) OR INSTR(t.data_type,:dataType) ) and (ISNULL(:latitude) OR INSTR(t.latitude,:latitude) ) and (ISNULL(:modelNumber) OR INSTR(t.model_number,:modelNumber) ) and (ISNULL(:longitude) OR INSTR(t.longitude,:longitude) ) and (ISNULL(:unit) OR INSTR(t.unit,:unit) )   order by t.update_date desc",page,true);
    }

    public List<WaterResourceCraneDto> queryForWaterResourceCraneList() {
        // Returns every crane row, with no filter, paging or ordering.
        return queryForList("select * from water_resource_crane",true);
    }

}
