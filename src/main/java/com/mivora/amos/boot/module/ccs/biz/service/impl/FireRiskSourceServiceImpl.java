/*
 * Service for fire risk source records whose one query, selectForRpnTopList, forwards a station
 * code and an alarm code straight to the mapper query of the same name and returns its DTO list
 * unchanged, with no checks of its own.
 */
package com.mivora.amos.boot.module.ccs.biz.service.impl;

import org.typroject.tyboot.core.rdbms.service.BaseService;
import com.mivora.amos.boot.module.ccs.api.entity.FireRiskSource;
import com.mivora.amos.boot.module.ccs.api.mapper.FireRiskSourceMapper;
import com.mivora.amos.boot.module.ccs.api.service.IFireRiskSourceService;

import com.mivora.amos.boot.module.ccs.api.dto.FireRiskSourceDto;
import java.util.List;
import org.springframework.stereotype.Service;

@Service
public class FireRiskSourceServiceImpl extends BaseService<FireRiskSourceDto, FireRiskSource, FireRiskSourceMapper> implements IFireRiskSourceService {

    public List<FireRiskSourceDto> selectForRpnTopList(String regCode, String alarmCode) {
        return this.baseMapper.selectForRpnTopList(regCode, alarmCode);
    }
}
