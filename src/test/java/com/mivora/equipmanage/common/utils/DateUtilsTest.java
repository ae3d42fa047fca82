/*
 * Checks the DateUtils rules that the report and statistics jobs rely on: week and month bounds,
 * day lists, month and day differences, and parsing chosen by text length. It also reads the cron
 * expressions of ConfigureController's month, day and week report schedules and steps through
 * their fire times, so that the date checks and the schedules can't drift apart. All times are
 * written and read through DateUtils.DATE_TIME_PATTERN in the default time zone.
 */
package com.mivora.equipmanage.common.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Rules the report and statistics jobs rest on: week and month bounds, day lists and periods.
 */
class DateUtilsTest {

    /**
     * A new SimpleDateFormat is made on every call because the class keeps mutable state.
     */
    private static Date at(String text) throws Exception {
        return new SimpleDateFormat(DateUtils.DATE_TIME_PATTERN).parse(text);
    }

    private static String text(Date date) {
        return new SimpleDateFormat(DateUtils.DATE_TIME_PATTERN).format(date);
    }

    @Test
    void weekRunsFromMondayStartToSundayEnd() throws Exception {
        // A Sunday belongs to the week that began the Monday before it.
        Date sunday = at("2024-06-09 15:30:00");
        // The week of a Sunday starts at midnight on the Monday six days before it and ends at
        // 23:59:59 on the Sunday itself.
        assertEquals("2024-06-03 00:00:00", text(DateUtils.getFirstDayOfWeek(sunday)));
        assertEquals("2024-06-09 23:59:59", text(DateUtils.getLastDayOfWeek(sunday)));
        // getWeeks takes a date string and returns the seven day strings of its week, from Monday
        // to Sunday.
        List<String> days = DateUtils.getWeeks("2024-06-09");
        assertEquals(7, days.size());
        assertEquals("2024-06-03", days.get(0));
        assertEquals("2024-06-09", days.get(6));
    }

    @Test
    void monthBoundsFollowTheMonthLength() throws Exception {
        Date leapFebruary = at("2024-02-10 08:00:00");
        assertEquals("2024-02-01 00:00:00", text(DateUtils.getFirstDayOfMonth(leapFebruary)));
        // February of a leap year ends on the 29th, at the last second of the day.
        assertEquals("2024-02-29 23:59:59", text(DateUtils.getLastDayOfMonth(leapFebruary)));
        // A report day past the month's end falls on its last day.
        assertEquals("2023-02-28 00:00:00", text(DateUtils.getDayForMonth(at("2023-02-10 08:00:00"), 30)));
    }

    @Test
    void dayListIncludesBothEnds() {
        // The start is a bare date and the end has a time. The list runs day by day from the start
        // to the end's day, both included: the 27th, 28th, 29th and the 1st, so index 2 checks
        // that the leap day is present.
        List<Date> days = DateUtils.findDaysStr("2024-02-27", "2024-03-01 10:00:00");
        assertEquals(4, days.size());
        assertEquals("2024-02-29 00:00:00", text(days.get(2)));
    }

    @Test
    void naturalMonthsCountCalendarMonthsWholeMonthsDoNot() throws Exception {
        Date later = at("2024-03-15 00:00:00");
        Date earlier = at("2024-01-20 00:00:00");
        // From the 20th of one month to the 15th two months later there are two calendar months
        // but only one whole month. Across a leap February the gap is 11 + 29 + 15 = 55 days,
        // which gives 7 whole weeks.
        assertEquals(2, DateUtils.dateBetweenNew2(later, earlier));
        assertEquals(1, DateUtils.dateBetween(later, earlier));
        assertEquals(55, DateUtils.dateBetweenNew1(later, earlier));
        assertEquals(7, DateUtils.dateBetweenNew(later, earlier));
    }

    @Test
    void parseTakesThePatternOfTheTextLength() throws Exception {
        // The text length picks the pattern: seven characters parse as year and month, at the
        // first day and midnight. Text that matches no pattern yields null instead of throwing.
        assertEquals("2024-05-01 00:00:00", text(DateUtils.parse("2024-05")));
        assertEquals("2024-05-06 07:08:09", text(DateUtils.parse("2024-05-06 07:08:09")));
        assertNull(DateUtils.parse("06/05/2024"));
    }

    private static String cron(String method) throws Exception {
        String value = com.mivora.equipmanage.controller.ConfigureController.class.getMethod(method)
                .getAnnotation(org.springframework.scheduling.annotation.Scheduled.class).cron();
        // This keeps the text between the first colon and the last character, so a placeholder of
        // the form ${name:expression} yields its default expression.
        return value.substring(value.indexOf(':') + 1, value.length() - 1);
    }

    @Test
    void reportDaysAgreeWithTheReportSchedules() throws Exception {
        // each day the month report fires runs the one of ConfigureController's branches that is kept for that day
        int[][] branches = {{5, -3, 4}, {10, 5, 9}, {15, 10, 14}, {20, 15, 19}, {25, 20, 24}, {30, 25, 29}};
        org.springframework.scheduling.support.CronExpression month = org.springframework.scheduling.support.CronExpression.parse(cron("iotMonthReportScheduled"));
        java.time.LocalDateTime t = java.time.LocalDateTime.of(2024, 1, 1, 0, 0);
        // 72 fire times in a row are checked, each against every row, so each branch is expected
        // to pass on its own day and fail on all the others.
        for (int i = 0; i < 72; i++) {
            t = month.next(t);
            for (int[] b : branches) {
                assertEquals(t.getDayOfMonth() == b[0], DateUtils.isTimeZoneParamsConfinement(java.sql.Timestamp.valueOf(t), b[1], b[2]), t + " " + b[0]);
            }
        }
        // the day report passes its check on every day its schedule fires, the 3rd and the 28th as well
        org.springframework.scheduling.support.CronExpression day = org.springframework.scheduling.support.CronExpression.parse(cron("iotDayReportScheduled"));
        t = java.time.LocalDateTime.of(2024, 1, 1, 0, 0);
        // 62 consecutive fire times of the day schedule must all pass the hour check with bounds 8
        // and 22.
        for (int i = 0; i < 62; i++) {
            t = day.next(t);
            assertEquals(true, DateUtils.isHourParamsConfinement(java.sql.Timestamp.valueOf(t), 8, 22), t.toString());
        }
        org.springframework.scheduling.support.CronExpression week = org.springframework.scheduling.support.CronExpression.parse(cron("iotWeekReportScheduled"));
        // Only the first fire time of the week schedule is checked.
        t = week.next(java.time.LocalDateTime.of(2024, 1, 1, 0, 0));
        assertEquals(true, DateUtils.isOpenWeekWarnWeek(java.sql.Timestamp.valueOf(t)), t.toString());
    }
}
