/*
 * Exposes vehicle-info records through the inherited generic query helpers of the base service and
 * adds no logic beyond the fixed arguments it passes.
 */
package com.mivora.amos.boot.module.ccs.biz.service.impl;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.amos.boot.module.ccs.api.dto.FireVehicleInfoDto;
import com.mivora.amos.boot.module.ccs.api.entity.FireVehicleInfo;
import com.mivora.amos.boot.module.ccs.api.mapper.FireVehicleInfoMapper;
import com.mivora.amos.boot.module.ccs.api.service.IFireVehicleInfoService;
import org.springframework.stereotype.Service;
import org.typroject.tyboot.core.rdbms.service.BaseService;

import java.util.List;

@Service
public class FireVehicleInfoServiceImpl extends BaseService<FireVehicleInfoDto, FireVehicleInfo, FireVehicleInfoMapper> implements IFireVehicleInfoService {

    public Page<FireVehicleInfoDto> queryForFireVehicleInfoPage(Page<FireVehicleInfoDto> page) {
        return this.queryForPage(page, null, false);
    }

    /**
     * Lists records through the inherited queryForList with no filter values, passing the string
     * wprc_hierarchy and true as its two arguments.
     */
    public List<FireVehicleInfoDto> queryForFireVehicleInfoList() {
        return this.queryForList("wprc_hierarchy", true);
    }
}
