/*
 * Exposes fire-water records through the inherited generic page and list helpers of the base
 * service, with no logic of its own.
 */
package com.mivora.amos.boot.module.ccs.biz.service.impl;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.amos.boot.module.ccs.api.dto.FireWaterDto;
import com.mivora.amos.boot.module.ccs.api.entity.FireWater;
import com.mivora.amos.boot.module.ccs.api.mapper.FireWaterMapper;
import com.mivora.amos.boot.module.ccs.api.service.IFireWaterService;
import org.springframework.stereotype.Service;
import org.typroject.tyboot.core.rdbms.annotation.Condition;
import org.typroject.tyboot.core.rdbms.annotation.Operator;
import org.typroject.tyboot.core.rdbms.service.BaseService;

import java.util.List;

@Service
public class FireWaterServiceImpl extends BaseService<FireWaterDto, FireWater, FireWaterMapper> implements IFireWaterService {


    /**
     * name carries a like condition and stationCode carries none; both are forwarded in declared
     * order after a null and a false.
     */
    public Page<FireWaterDto> queryForFireWaterPage(Page<FireWaterDto> page,@Condition(Operator.like) String name,String stationCode) {
        return this.queryForPage(page, null, false, name, stationCode);
    }

    /**
     * Lists records with no filter values, passing the string fwp_hierarchy and true to the
     * inherited queryForList.
     */
    public List<FireWaterDto> queryForFireWaterList() {
        return this.queryForList("fwp_hierarchy", true);
    }
}
