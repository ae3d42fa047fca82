package com.mivora.amos.boot.module.ccs.api.service;

import java.text.ParseException;
import java.util.Map;

/**
 * 信号日统计 服务类
 */
public interface IFireSignalDayStatisticsService {

    /**
     * 今日、昨日、本周、本月的告警次数
     */
    Map<String, Object> selectForAlarmCount() throws ParseException;

    /**
     * 起止日期内各信号类型的每日次数
     */
    Map<String, Object> selectForAlarmTrend(String beginDate, String endDate);

    /**
     * 今日各信号类型的次数与占比
     */
    Map<String, Object> todayAlarmPercent(String regCode, String signalType);
}
