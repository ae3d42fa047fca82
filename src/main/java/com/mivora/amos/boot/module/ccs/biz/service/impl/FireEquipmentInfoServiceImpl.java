/*
 * Provides an unfiltered page and an unfiltered list of fire equipment records, both delegated to
 * BaseService.
 */
package com.mivora.amos.boot.module.ccs.biz.service.impl;

import org.typroject.tyboot.core.rdbms.service.BaseService;
import com.mivora.amos.boot.module.ccs.api.entity.FireEquipmentInfo;
import com.mivora.amos.boot.module.ccs.api.dto.FireEquipmentInfoDto;
import com.mivora.amos.boot.module.ccs.api.mapper.FireEquipmentInfoMapper;
import com.mivora.amos.boot.module.ccs.api.service.IFireEquipmentInfoService;
import java.util.List;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.stereotype.Service;

@Service
public class FireEquipmentInfoServiceImpl extends BaseService<FireEquipmentInfoDto, FireEquipmentInfo, FireEquipmentInfoMapper> implements IFireEquipmentInfoService {

    public Page<FireEquipmentInfoDto> queryForFireEquipmentInfoPage(Page<FireEquipmentInfoDto> page) {
        // The empty string is the only filter argument, so the page object alone supplies the
        // paging.
        return super.pageCondition(page, "");
    }

    public List<FireEquipmentInfoDto> queryForFireEquipmentInfoList() {
        // The empty keyword and false flag match the arguments that the danger statistics list
        // method passes to queryForList.
        return queryForList("", false);
    }
}
