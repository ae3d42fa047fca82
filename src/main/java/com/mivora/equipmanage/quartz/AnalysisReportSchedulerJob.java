/*
 * Computes the bounds of the previous day, week and month in the JVM's default time zone and
 * passes each range with its report kind to the analysis report log service. Each scheduled method
 * starts from startOfToday, moves the calendar back to the period's first instant, then forward
 * one period and back one second for an inclusive end. The month range goes to
 * generateMonthReport; the day and week ranges go to generateReport.
 */
package com.mivora.equipmanage.quartz;

import com.mivora.equipmanage.common.enums.AnalysisReportEnum;
import java.util.Calendar;
import java.util.Date;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.scheduling.annotation.EnableScheduling;
import com.mivora.equipmanage.service.IAnalysisReportLogService;
import org.slf4j.Logger;
import java.text.ParseException;
import org.springframework.scheduling.annotation.Scheduled;

@Component
@EnableScheduling
public class AnalysisReportSchedulerJob {

    @Autowired
    private IAnalysisReportLogService iAnalysisReportLogService;
    private Logger log;

    @Scheduled(cron = "0 0/1 * * * ?")
    public void dayReport() throws ParseException {
        // yesterday, 00:00:00 to 23:59:59 (a report already made for that day is not made again)
        Calendar c = startOfToday();
        c.add(Calendar.DAY_OF_MONTH, -1);
        Date start = c.getTime();
        c.add(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.SECOND, -1);
        iAnalysisReportLogService.generateReport(AnalysisReportEnum.DAY_REPORT, start, c.getTime());
    }

    @Scheduled(cron = "0 0/1 * * * ?")
    public void weekReport() throws ParseException {
        // last week, Monday 00:00:00 to Sunday 23:59:59
        Calendar c = startOfToday();
        // Calendar numbers Sunday 1 to Saturday 7, so adding 5 mod 7 gives days since Monday:
        // Monday (2) gives 0, Sunday (1) gives 6.
        int sinceMonday = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        c.add(Calendar.DAY_OF_MONTH, -sinceMonday - 7);
        Date start = c.getTime();
        c.add(Calendar.DAY_OF_MONTH, 7);
        c.add(Calendar.SECOND, -1);
        iAnalysisReportLogService.generateReport(AnalysisReportEnum.WEEK_REPORT, start, c.getTime());
    }

    @Scheduled(cron = "0 0/1 * * * ?")
    public void monthReport() throws ParseException {
        // last month, from its first day 00:00:00 to its last day 23:59:59
        Calendar c = startOfToday();
        // Setting day 1 before stepping back a month makes the start the first of last month; from
        // March 31 it is February 1.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, -1);
        Date start = c.getTime();
        c.add(Calendar.MONTH, 1);
        c.add(Calendar.SECOND, -1);
        iAnalysisReportLogService.generateMonthReport(AnalysisReportEnum.MONTH_REPORT, start, c.getTime());
    }

    /**
     * Zeroes every time field below the day, so the result is midnight at the start of the current
     * day.
     */
    private static Calendar startOfToday() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

}
