/*
 * Reads per-day danger statistics. It sums danger times over a date range with an optional
 * organization filter, and it hands trend queries to a mapper method.
 */
package com.mivora.amos.boot.module.ccs.biz.service.impl;

import org.typroject.tyboot.core.rdbms.service.BaseService;
import com.mivora.amos.boot.module.ccs.api.entity.FireDangerDayStatistics;
import com.mivora.amos.boot.module.ccs.api.dto.FireDangerDayStatisticsDto;
import com.mivora.amos.boot.module.ccs.api.mapper.FireDangerDayStatisticsMapper;
import com.mivora.amos.boot.module.ccs.api.service.IFireDangerDayStatisticsService;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import java.util.List;
import org.springframework.stereotype.Service;
import org.apache.commons.lang3.StringUtils;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;

@Service
public class FireDangerDayStatisticsServiceImpl extends BaseService<FireDangerDayStatisticsDto, FireDangerDayStatistics, FireDangerDayStatisticsMapper> implements IFireDangerDayStatisticsService {

    public List<FireDangerDayStatisticsDto> queryForFireDangerDayStatisticsList() {
        return queryForList("", false);
    }

    /**
     * 日险情次数统计
     */
    public int createDangerTimesCount(String startTime, String endTime, String mrid) {
        LambdaQueryWrapper<FireDangerDayStatistics> lambdaQueryWrapper = Wrappers.lambdaQuery();
        // The LIKE filter on organization is added only when mrid is non-empty; otherwise every
        // organization in the range is counted.
        lambdaQueryWrapper.like(StringUtils.isNotEmpty(mrid), FireDangerDayStatistics::getOrganization, mrid);
        // SQL BETWEEN includes both ends, and statisticalDate is compared directly with the given
        // strings.
        lambdaQueryWrapper.between(FireDangerDayStatistics::getStatisticalDate, startTime, endTime);
        List<FireDangerDayStatistics> list = baseMapper.selectList(lambdaQueryWrapper);
        int dangerTimes = 0;
        // An empty or null result gives 0. Rows whose dangerTimes is null are skipped, so values
        // 3, null and 5 sum to 8. The int sum can overflow on very large totals.
        if (list != null && list.size() > 0) {
            for (FireDangerDayStatistics fireDangerDayStatistics : list) {
                if (fireDangerDayStatistics.getDangerTimes() != null) {
                    dangerTimes += fireDangerDayStatistics.getDangerTimes().intValue();
                }
            }
        }
        return dangerTimes;
    }

    /**
     * 日险情次数趋势
     */
    public List<String> dangerTimesTrend(String startTime, String endTime, String mrid) {
        // Unlike the count, this passes mrid to the mapper in every case, leaving any handling of
        // an empty mrid to that query.
        return baseMapper.dangerTimesTrend(startTime, endTime, mrid);
    }
}
