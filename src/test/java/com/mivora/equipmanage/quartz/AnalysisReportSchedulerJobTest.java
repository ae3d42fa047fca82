/*
 * Runs the day, week and month report jobs twice and requires the second round to add no rows. It
 * then generates a month report for a start date of its own and reads the written page from the
 * path stored in its log row.
 */
package com.mivora.equipmanage.quartz;

import static org.assertj.core.api.Assertions.assertThat;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.mivora.equipmanage.common.entity.AnalysisReportLog;
import com.mivora.equipmanage.service.IAnalysisReportLogService;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * The scheduled day/week/month analysis reports make one report per period, however often they fire.
 */
@SpringBootTest
class AnalysisReportSchedulerJobTest {

    @Autowired
    private AnalysisReportSchedulerJob job;

    @Autowired
    private IAnalysisReportLogService service;

    @Test
    void eachPeriodGetsOneReport() throws Exception {
        job.dayReport();
        job.weekReport();
        job.monthReport();
        // The count is taken after the first round, so it includes every report that already
        // existed or was just made; the second round must then find each period already covered.
        int before = service.count();
        job.dayReport();
        job.weekReport();
        job.monthReport();
        assertThat(service.count()).isEqualTo(before);
        AnalysisReportLog month = service.getOne(new LambdaQueryWrapper<AnalysisReportLog>()
                .eq(AnalysisReportLog::getReportType, 2).orderByDesc(AnalysisReportLog::getStartDate).last("LIMIT 1"));
        assertThat(month.getUrl()).isNotBlank();
        // the page is the one the setting indexUrl names, filled in (a month of its own, so no earlier page is found)
        java.util.Calendar c = java.util.Calendar.getInstance();
        // The year is 1900 plus nanoTime modulo 60 and the zero-based month comes from a second
        // nanoTime read; for example, remainders 23 and 4 give year 1923 and the fifth month. The
        // end date is 86 400 000 ms, one day, later.
        c.set(1900 + (int) (System.nanoTime() % 60), (int) (System.nanoTime() % 12), 1, 0, 0, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        service.generateMonthReport(com.mivora.equipmanage.common.enums.AnalysisReportEnum.MONTH_REPORT, c.getTime(), new java.util.Date(c.getTimeInMillis() + 86400000L));
        AnalysisReportLog own = service.getOne(new LambdaQueryWrapper<AnalysisReportLog>().eq(AnalysisReportLog::getReportType, 2)
                .eq(AnalysisReportLog::getStartDate, c.getTime()).last("LIMIT 1"));
        assertThat(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(own.getUrl())), java.nio.charset.StandardCharsets.UTF_8))
                .contains("<th>系统</th>").contains(own.getName());
    }
}
