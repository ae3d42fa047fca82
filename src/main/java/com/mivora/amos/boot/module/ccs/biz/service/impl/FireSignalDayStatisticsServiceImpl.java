/*
 * Aggregates per-day fire signal statistics into dashboard figures. Each count sums report times
 * over day rows selected by collect date, optionally limited to one station code.
 * selectForAlarmCount reuses that sum for today, yesterday, week-to-date and month-to-date.
 * selectForAlarmTrend asks the mapper for one trend series per signal type, and todayAlarmPercent
 * splits today's total by signal type with percentages.
 */
package com.mivora.amos.boot.module.ccs.biz.service.impl;

import org.typroject.tyboot.core.rdbms.service.BaseService;
import com.mivora.amos.boot.module.ccs.api.dto.FireSignalDayStatisticsDto;
import com.mivora.amos.boot.module.ccs.api.entity.FireSignalDayStatistics;
import com.mivora.amos.boot.module.ccs.api.mapper.FireSignalDayStatisticsMapper;
import com.mivora.amos.boot.module.ccs.api.service.IFireSignalDayStatisticsService;
import com.mivora.amos.boot.module.ccs.api.enums.SignalTypeOfAlarm;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import org.apache.commons.lang3.StringUtils;
import com.mivora.equipmanage.common.utils.DateUtils;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

import java.util.List;
import java.util.Map;
import java.text.ParseException;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 服务实现类
 * </p>
 */
@Service
public class FireSignalDayStatisticsServiceImpl extends BaseService<FireSignalDayStatisticsDto, FireSignalDayStatistics, FireSignalDayStatisticsMapper> implements IFireSignalDayStatisticsService {

    // Sums the report times of all day records in the given natural-day range, optionally for one station
    public int alarmTimesCount(String regCode, String beginDate, String endDate) {
        LambdaQueryWrapper<FireSignalDayStatistics> queryWrapper = new LambdaQueryWrapper<>();
        // The station filter is added only when regCode is non-empty, so null or an empty string
        // counts every station; ge and le make both end days inclusive, so equal begin and end
        // dates select one day.
        queryWrapper.eq(!StringUtils.isEmpty(regCode), FireSignalDayStatistics::getStationCode, regCode)
                .ge(FireSignalDayStatistics::getCollectDate, beginDate)
                .le(FireSignalDayStatistics::getCollectDate, endDate);
        List<FireSignalDayStatistics> fireSignalDayStatistics = this.list(queryWrapper);
        // Rows with null report times are dropped before summing, and no matching rows gives 0.
        return fireSignalDayStatistics.stream().filter(e -> e.getReportTimes() != null).mapToInt(FireSignalDayStatistics::getReportTimes).sum();
    }

    public List<String> alarmTimesTrend(String beginDate, String endDate, String signalType) {
        return this.baseMapper.alarmTimesTrend(beginDate, endDate, signalType);
    }

    @Override
    public Map<String, Object> selectForAlarmCount() throws ParseException {
        String today = DateUtils.dateFormat(new Date(), DateUtils.DATE_PATTERN);
        Date yesterdayDate = DateUtils.dateAddDays(new Date(), -1);
        String yesterday = DateUtils.dateFormat(yesterdayDate, DateUtils.DATE_PATTERN);
        // Week and month figures run from the first day of the period up to and including today,
        // e.g. a month started three days ago covers four days of rows.
        Date weekStartDate = DateUtils.getFirstDayOfWeek(new Date());
        Date monthStartDate = DateUtils.getFirstDayOfMonth(new Date());
        String weekStart = DateUtils.dateFormat(weekStartDate, DateUtils.DATE_PATTERN);
        String monthStart = DateUtils.dateFormat(monthStartDate, DateUtils.DATE_PATTERN);
        Map<String, Object> alarmCount = new HashMap<>();
        // A null regCode counts all stations, and each entry is its own database query, four in
        // all.
        alarmCount.put("todayOfTime", alarmTimesCount(null, today, today));
        alarmCount.put("yesterdayOfTime", alarmTimesCount(null, yesterday, yesterday));
        alarmCount.put("weekOfTime", alarmTimesCount(null, weekStart, today));
        alarmCount.put("monthOfTime", alarmTimesCount(null, monthStart, today));
        return alarmCount;
    }

    @Override
    public Map<String, Object> selectForAlarmTrend(String beginDate, String endDate) {
        List<String> fireAlarm = this.baseMapper.alarmTimesTrend(beginDate, endDate, SignalTypeOfAlarm.FIRE_ALARM.getCode());
        List<String> fault = this.baseMapper.alarmTimesTrend(beginDate, endDate, SignalTypeOfAlarm.FAULT.getCode());
        List<String> shield = this.baseMapper.alarmTimesTrend(beginDate, endDate, SignalTypeOfAlarm.SHIELD.getCode());
        List<String> supervise = this.baseMapper.alarmTimesTrend(beginDate, endDate, SignalTypeOfAlarm.SUPERVISE.getCode());
        List<String> feedback = this.baseMapper.alarmTimesTrend(beginDate, endDate, SignalTypeOfAlarm.FEEDBACK.getCode());
        // LinkedHashMap keeps the series in the order fireAlarm, fault, shield, supervise,
        // feedback.
        Map<String, Object> alarmTrendValue = new LinkedHashMap<>();
        alarmTrendValue.put("fireAlarm", fireAlarm);
        alarmTrendValue.put("fault", fault);
        alarmTrendValue.put("shield", shield);
        alarmTrendValue.put("supervise", supervise);
        alarmTrendValue.put("feedback", feedback);
        return alarmTrendValue;
    }

    @Override
    public Map<String, Object> todayAlarmPercent(String regCode, String signalType) {
        String today = java.time.LocalDate.now().toString();
        // The total spans all signal types for the station even when signalType narrows the items,
        // so a filtered item's percent is its share of the full daily total.
        int total = alarmTimesCount(regCode, today, today);
        Map<String, Object> percent = new LinkedHashMap<>();
        percent.put("total", total);
        java.util.List<Map<String, Object>> items = new java.util.ArrayList<>();
        for (SignalTypeOfAlarm type : SignalTypeOfAlarm.values()) {
            // An empty signalType keeps every enum value; a code matching none of them leaves
            // items empty.
            if (StringUtils.isNotEmpty(signalType) && !type.getCode().equals(signalType)) {
                continue;
            }
            int times = signalReportTimesCount(regCode, type.getCode(), today);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("signalType", type.getCode());
            item.put("name", type.getName());
            item.put("value", times);
            // The share is times multiplied by 100 and divided by total, to two decimals rounded
            // half up: 1 of 3 gives 33.33. A zero total yields 0 instead of dividing by zero.
            item.put("percent", total == 0 ? 0 : new java.math.BigDecimal(times * 100).divide(new java.math.BigDecimal(total), 2, java.math.RoundingMode.HALF_UP));
            items.add(item);
        }
        percent.put("items", items);
        return percent;
    }

    /**
     * Sums like alarmTimesCount, but for one signal type on one exact collect date; an empty
     * regCode again means all stations.
     */
    int signalReportTimesCount(String regCode, String signalType, String naturalDay) {
        LambdaQueryWrapper<FireSignalDayStatistics> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(!StringUtils.isEmpty(regCode), FireSignalDayStatistics::getStationCode, regCode)
                .eq(FireSignalDayStatistics::getSignalType, signalType)
                .eq(FireSignalDayStatistics::getCollectDate, naturalDay);
        return this.list(queryWrapper).stream().filter(e -> e.getReportTimes() != null).mapToInt(FireSignalDayStatistics::getReportTimes).sum();
    }
}
