/*
 * Service for FMEA statistics records that wraps the inherited BaseService helpers. Pages go
 * through queryForPage with the column name date_create and false, while lists forward the
 * caller's filter string unchanged with true as the second argument, so the caller decides what
 * that string holds.
 */
package com.mivora.amos.boot.module.ccs.biz.service.impl;

import org.typroject.tyboot.core.rdbms.service.BaseService;
import com.mivora.amos.boot.module.ccs.api.entity.FireFmeaStatistics;
import com.mivora.amos.boot.module.ccs.api.mapper.FireFmeaStatisticsMapper;
import com.mivora.amos.boot.module.ccs.api.service.IFireFmeaStatisticsService;

import com.mivora.amos.boot.module.ccs.api.dto.FireFmeaStatisticsDto;
import java.util.List;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.stereotype.Service;

@Service
public class FireFmeaStatisticsServiceImpl extends BaseService<FireFmeaStatisticsDto, FireFmeaStatistics, FireFmeaStatisticsMapper> implements IFireFmeaStatisticsService {

    public Page<FireFmeaStatisticsDto> queryForFireFmeaStatisticsPage(Page<FireFmeaStatisticsDto> paramDtoPage) {
        return this.queryForPage(paramDtoPage, "date_create", false);
    }

    public List<FireFmeaStatisticsDto> queryForFireFmeaStatisticsList(String filter) {
        return this.queryForList(filter, true);
    }

}
