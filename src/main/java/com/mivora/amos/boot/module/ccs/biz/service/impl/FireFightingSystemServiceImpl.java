/*
 * Service for fire-fighting system records built on the inherited BaseService query helpers.
 * Paging passes the column name date_create with false, and the list method passes an empty first
 * argument, true, and the station code regCode as an extra value marked with
 * @Condition(Operator.eq).
 */
package com.mivora.amos.boot.module.ccs.biz.service.impl;

import org.typroject.tyboot.core.rdbms.service.BaseService;
import com.mivora.amos.boot.module.ccs.api.entity.FireFightingSystem;
import com.mivora.amos.boot.module.ccs.api.mapper.FireFightingSystemMapper;
import com.mivora.amos.boot.module.ccs.api.service.IFireFightingSystemService;
import org.typroject.tyboot.core.rdbms.annotation.Condition;
import org.typroject.tyboot.core.rdbms.annotation.Operator;

import com.mivora.amos.boot.module.ccs.api.dto.FireFightingSystemDto;
import java.util.List;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.stereotype.Service;

@Service
public class FireFightingSystemServiceImpl extends BaseService<FireFightingSystemDto, FireFightingSystem, FireFightingSystemMapper> implements IFireFightingSystemService {
    public Page<FireFightingSystemDto> queryForFireFightingSystemPage(Page<FireFightingSystemDto> paramDtoPage) {
        return this.queryForPage(paramDtoPage, "date_create", false);
    }

    public List<FireFightingSystemDto> queryForFireFightingSystemList(@Condition(Operator.eq) String regCode) {
        return this.queryForList("", true, regCode);
    }
}
