package com.mivora.amos.boot.module.ccs.api.service;

import java.text.ParseException;
import java.util.List;
import java.util.Map;

/**
 * 指挥中心统计 服务类
 */
public interface IStatisticsService {

    /**
     * 某年（yyyy）的告警次数与险情次数
     */
    Map<String, Object> alarmAndDangerNumCount(String year) throws ParseException;

    /**
     * 起止日期内每日的告警次数与险情次数
     */
    Map<String, Object> alarmAndDangerTrend(String mrid, String startTime, String endTime);

    /**
     * 近一年每月的告警次数
     */
    List<Map<String, Object>> lastYearAlarmCount();
}
