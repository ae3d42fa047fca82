/*
 * Checks the alarm and danger count and trend endpoints against rows placed in the 1999
 * day-statistics tables. Before each test, setUp signs in a new client and makes a unique
 * organisation code. It deletes every 1999 row from both tables, so the sums see only this seed,
 * and then inserts four signal rows and two danger rows. One test checks the yearly totals, the
 * per-day trends and the per-type series. The other checks that a malformed year and a reversed
 * period are refused with status 400.
 */
package com.mivora.amos.boot.module.ccs.biz.controller;

import com.mivora.equipmanage.EquipManageApplication;
import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.List;
import java.util.Map;

/**
 * Alarm and danger statistics (/ccs-statistics, /fire-signal-day-statistics, /fire-danger-day-statistics).
 */
@SpringBootTest(classes = EquipManageApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class CcsStatisticsControllerTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;

    private CcsApi api;
    private String org;

    @BeforeEach
    void setUp() {
        api = new CcsApi(rest);
        // The ids are the organisation code plus a digit, so they stay unique across runs; the
        // danger rows are also tied to this organisation.
        org = "cs" + Long.toString(System.nanoTime(), 36);
        // The yearly count covers the whole of 1999, so rows left by earlier runs would inflate
        // the sums. Clearing the year keeps the expected totals exact.
        jdbc.update("DELETE FROM fire_signal_day_statistics WHERE collect_date BETWEEN '1999-01-01' AND '1999-12-31'");
        jdbc.update("DELETE FROM fire_danger_day_statistics WHERE statistical_date BETWEEN '1999-01-01' AND '1999-12-31'");
        // The signal seed on station S is: fireAlarm 3 on 03-01, fireAlarm 5 on 03-03, breakdown 1
        // on 03-03, and a fireAlarm with NULL times on 03-02.
        jdbc.update("INSERT INTO fire_signal_day_statistics (id, station_code, collect_date, report_times, signal_type) VALUES "
                + "(?, 'S', '1999-03-01', 3, 'fireAlarm'), (?, 'S', '1999-03-03', 5, 'fireAlarm'), (?, 'S', '1999-03-03', 1, 'breakdown'), (?, 'S', '1999-03-02', NULL, 'fireAlarm')",
                org + "1", org + "2", org + "3", org + "6");
        jdbc.update("INSERT INTO fire_danger_day_statistics (id, organization, statistical_date, danger_times) VALUES "
                + "(?, ?, '1999-03-02', 4), (?, ?, '1999-03-03', NULL)", org + "4", org, org + "5", org);
    }

    @Test
    @SuppressWarnings("unchecked")
    void countsAndTrendsComeFromTheDayStatistics() {
        Map<String, Object> count = api.result("/ccs-statistics/alarm/and/danger/num/count?year=1999");
        // alarmTimes 9 = 3 + 5 + 1, which sums every signal type while the NULL row adds nothing.
        // dangerTimes 4 = 4 + NULL.
        assertThat(count).containsEntry("alarmTimes", 9).containsEntry("dangerTimes", 4);

        Map<String, Object> trend = api.result("/ccs-statistics/alarm/and/danger/trend?mrid=" + org + "&startTime=1999-03-01&endTime=1999-03-03");
        // There is one string per day from start to end. 03-01 gives 3. 03-02 gives 0 because it
        // has only the NULL row. 03-03 gives 5 + 1 = 6, because the breakdown is included.
        assertThat((List<String>) trend.get("alarm")).containsExactly("3", "0", "6");
        // Danger on 03-02 is 4. Days without rows, and the 03-03 row with NULL times, give 0.
        assertThat((List<String>) trend.get("danger")).containsExactly("0", "4", "0");

        Map<String, Object> byType = api.result("/fire-signal-day-statistics/selectForAlarmTrend?startDate=1999-03-01&endDate=1999-03-03");
        // Split by type, fireAlarm on 03-03 is 5 alone. The breakdown row appears under the key
        // "fault".
        assertThat((List<String>) byType.get("fireAlarm")).containsExactly("3", "0", "5");
        assertThat((List<String>) byType.get("fault")).containsExactly("0", "0", "1");
        assertThat((List<Object>) api.result("/fire-danger-day-statistics")).isNotEmpty();
    }

    @Test
    void badYearAndReversedPeriodAreRefused() {
        // The error is reported in the body's status entry, which the client returns as an
        // ordinary map.
        assertThat(api.get("/ccs-statistics/alarm/and/danger/num/count?year=19x9")).containsEntry("status", 400);
        // An end date before the start date is refused with the message "end date is earlier than
        // start date", even when mrid is empty.
        assertThat(api.get("/ccs-statistics/alarm/and/danger/trend?mrid=&startTime=1999-03-03&endTime=1999-03-01"))
                .containsEntry("status", 400).containsEntry("message", "结束日期早于开始日期");
    }
}
