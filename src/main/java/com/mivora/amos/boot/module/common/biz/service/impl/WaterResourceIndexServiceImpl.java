/*
 * Reads water-resource index records from the water_resource_index table as DTOs, using query
 * helpers inherited from BaseService. Each index row carries an object id and name, a resource
 * type, a category code, a unit and coordinates. The paged query combines optional substring
 * filters on these columns and puts the latest updates first; the list query returns every row.
 */
package com.mivora.amos.boot.module.common.biz.service.impl;

import java.util.List;

import org.springframework.stereotype.Service;
import org.typroject.tyboot.core.rdbms.service.BaseService;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.amos.boot.module.common.api.dto.WaterResourceIndexDto;
import com.mivora.amos.boot.module.common.api.entity.WaterResourceIndex;
import com.mivora.amos.boot.module.common.api.mapper.WaterResourceIndexMapper;
import com.mivora.amos.boot.module.common.api.service.IWaterResourceIndexService;

/**
 * <p>
 *  服务实现类
 * </p>
 *
 */
@Service
public class WaterResourceIndexServiceImpl extends BaseService<WaterResourceIndexDto, WaterResourceIndex, WaterResourceIndexMapper>  implements
        IWaterResourceIndexService {

    public Page<WaterResourceIndexDto> queryForWaterResourceIndexPage(Page<WaterResourceIndexDto> page)  {
        // All clauses are ANDed, and a null parameter skips its clause. Id columns are also
        // matched by substring, not by equality: objectId 12 keeps object_id 312, because INSTR
        // returns 2. Callers that need one exact object must check the results.
        return queryForPage("select * from water_resource_index t where (ISNULL(:left) OR INSTR(t.left,:left) ) and (ISNULL(:top) OR INSTR(t.top,:top) ) and (ISNULL(:levelType) OR INSTR(t.level_type,:levelType) ) and (ISNULL(:waterResourceType) OR INSTR(t.water_resource_type,:waterResourceType) ) and (ISNULL(:objectName) OR INSTR(t.object_name,:objectName) ) and (ISNULL(:objectId) OR INSTR(t.object_id,:objectId) ) and (ISNULL(:latitude) OR INSTR(t.latitude,:latitude) ) and (ISNULL(:longitude) OR INSTR(t.longitude,:longitude) ) and (ISNULL(:unitId) OR INSTR(t.unit_id,:unitId) ) and (ISNULL(:categoryCode) OR INSTR(t.category_code,:categoryCode) )   order by t.update_date desc",page,true);
    }

    public List<WaterResourceIndexDto> queryForWaterResourceIndexList() {
        // Returns every index row, unfiltered and with no ordering.
        return queryForList("select * from water_resource_index",true);
    }

}
