/*
 * Service for fire-equipment signal records that hands paging and listing to the inherited
 * BaseService helpers. The page query passes the column name date_create with false, and the list
 * query passes a fixed string literal with false and no other filter values.
 */
package com.mivora.amos.boot.module.ccs.biz.service.impl;

import org.typroject.tyboot.core.rdbms.service.BaseService;
import com.mivora.amos.boot.module.ccs.api.entity.FireEquipmentSignal;
import com.mivora.amos.boot.module.ccs.api.mapper.FireEquipmentSignalMapper;
import com.mivora.amos.boot.module.ccs.api.service.IFireEquipmentSignalService;

import com.mivora.amos.boot.module.ccs.api.dto.FireEquipmentSignalDto;
import java.util.List;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.stereotype.Service;

@Service
public class FireEquipmentSignalServiceImpl extends BaseService<FireEquipmentSignalDto, FireEquipmentSignal, FireEquipmentSignalMapper> implements IFireEquipmentSignalService {

    public Page<FireEquipmentSignalDto> queryForFireEquipmentAlarmPage(Page<FireEquipmentSignalDto> paramDtoPage) {
        return this.queryForPage(paramDtoPage, "date_create", false);
    }

    public List<FireEquipmentSignalDto> queryForFireEquipmentAlarmList() {
        return this.queryForList("2, '连接'", false);
    }
}
