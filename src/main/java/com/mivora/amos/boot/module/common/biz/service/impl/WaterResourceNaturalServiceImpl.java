/*
 * Reads natural water-source records from the water_resource_natural table as DTOs, using query
 * helpers inherited from BaseService. A paged query filters on code and name; a list query returns
 * everything.
 */
package com.mivora.amos.boot.module.common.biz.service.impl;

import java.util.List;

import org.springframework.stereotype.Service;
import org.typroject.tyboot.core.rdbms.service.BaseService;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.amos.boot.module.common.api.dto.WaterResourceNaturalDto;
import com.mivora.amos.boot.module.common.api.entity.WaterResourceNatural;
import com.mivora.amos.boot.module.common.api.mapper.WaterResourceNaturalMapper;
import com.mivora.amos.boot.module.common.api.service.IWaterResourceNaturalService;

/**
 * <p>
 *  服务实现类
 * </p>
 *
 */
@Service
public class WaterResourceNaturalServiceImpl extends BaseService<WaterResourceNaturalDto, WaterResourceNatural, WaterResourceNaturalMapper>  implements
        IWaterResourceNaturalService {

    public Page<WaterResourceNaturalDto> queryForWaterResourceNaturalPage(Page<WaterResourceNaturalDto> page)  {
        // Only code and name are filterable, each ignored when null and otherwise matched as a
        // substring. There is no ORDER BY, so row order within and across pages is left to the
        // database.
        return queryForPage("select * from water_resource_natural t where (ISNULL(:code) OR INSTR(t.code,:code) ) and (ISNULL(:name) OR INSTR(t.name,:name) )   ",page,true);
    }

    public List<WaterResourceNaturalDto> queryForWaterResourceNaturalList() {
        // Returns every natural water-source row, unfiltered.
        return queryForList("select * from water_resource_natural",true);
    }

}
