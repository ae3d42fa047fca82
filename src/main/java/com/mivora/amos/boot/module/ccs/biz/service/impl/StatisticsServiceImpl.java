/*
 * Builds the command-centre statistics: the totals for one year, a day-by-day trend over a range,
 * and monthly alarm counts for the last twelve months. Alarm counts come from the signal
 * day-statistics service and danger counts from the danger day-statistics service. Every date is
 * passed on as a yyyy-MM-dd string. Bad input ends in BadRequest.
 */
package com.mivora.amos.boot.module.ccs.biz.service.impl;

import com.mivora.amos.boot.module.ccs.api.service.IStatisticsService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 指挥中心统计 服务实现类：告警次数来自信号日统计，险情次数来自险情日统计
 */
@Service
public class StatisticsServiceImpl implements IStatisticsService {

    @Autowired
    FireSignalDayStatisticsServiceImpl fireSignalDayStatisticsServiceImpl;

    @Autowired
    FireDangerDayStatisticsServiceImpl fireDangerDayStatisticsServiceImpl;

    @Override
    public Map<String, Object> alarmAndDangerNumCount(String year) throws ParseException {
        // The year is trimmed and must be exactly four digits, so null, "23" or "20a4" are
        // rejected.
        if (year == null || !year.trim().matches("\\d{4}")) {
            throw new BadRequest("年份格式应为 yyyy");
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        format.setLenient(false);
        format.parse(year.trim());
        // The range covers the whole calendar year with both ends included, for example "2023"
        // gives 2023-01-01 to 2023-12-31.
        String begin = year.trim() + "-01-01";
        String end = year.trim() + "-12-31";
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("year", year.trim());
        // The argument order differs between the two services: alarmTimesCount takes null first,
        // while createDangerTimesCount takes the dates first.
        result.put("alarmTimes", fireSignalDayStatisticsServiceImpl.alarmTimesCount(null, begin, end));
        result.put("dangerTimes", fireDangerDayStatisticsServiceImpl.createDangerTimesCount(begin, end, null));
        return result;
    }

    @Override
    public Map<String, Object> alarmAndDangerTrend(String mrid, String startTime, String endTime) {
        LocalDate start = parseDay(startTime);
        LocalDate end = parseDay(endTime);
        // Equal start and end dates are allowed and give a single day.
        if (end.isBefore(start)) {
            throw new BadRequest("结束日期早于开始日期");
        }
        List<String> dates = new ArrayList<>();
        // Both ends are included. For example, 2024-02-27 to 2024-03-01 yields four dates, because
        // 2024 has 29 February.
        for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
            dates.add(d.toString());
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("dates", dates);
        // Only the danger trend is narrowed by mrid; the alarm trend gets null.
        result.put("alarm", fireSignalDayStatisticsServiceImpl.alarmTimesTrend(start.toString(), end.toString(), null));
        result.put("danger", fireDangerDayStatisticsServiceImpl.dangerTimesTrend(start.toString(), end.toString(), mrid));
        return result;
    }

    @Override
    public List<Map<String, Object>> lastYearAlarmCount() {
        List<Map<String, Object>> result = new ArrayList<>();
        YearMonth current = YearMonth.now();
        // Counting i down from 11 lists the oldest month first and ends with the current month. In
        // 2024-03, for example, it runs from 2023-04 to 2024-03.
        for (int i = 11; i >= 0; i--) {
            YearMonth month = current.minusMonths(i);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("month", month.toString());
            // atEndOfMonth gives each month's real last day, such as 2024-02-29.
            item.put("count", fireSignalDayStatisticsServiceImpl.alarmTimesCount(null, month.atDay(1).toString(), month.atEndOfMonth().toString()));
            result.add(item);
        }
        return result;
    }

    private LocalDate parseDay(String value) {
        try {
            // Only the first ten characters are kept, so "2024-03-01 08:00:00" parses as
            // 2024-03-01.
            return LocalDate.parse(value.trim().length() > 10 ? value.trim().substring(0, 10) : value.trim());
        } catch (RuntimeException e) {
            // A null value fails at trim() with a RuntimeException, so it also ends up here as
            // BadRequest.
            throw new BadRequest("日期格式应为 yyyy-MM-dd");
        }
    }
}
