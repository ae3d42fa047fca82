package com.mivora.equipmanage.quartz;

import static org.assertj.core.api.Assertions.assertThat;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.mivora.equipmanage.common.entity.AnalysisReportLog;
import com.mivora.equipmanage.service.IAnalysisReportLogService;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Job N6: the scheduled day/week/month analysis reports make one report per period, however often they fire.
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
        int before = service.count();
        job.dayReport();
        job.weekReport();
        job.monthReport();
        assertThat(service.count()).isEqualTo(before);
        AnalysisReportLog month = service.getOne(new LambdaQueryWrapper<AnalysisReportLog>()
                .eq(AnalysisReportLog::getReportType, 2).orderByDesc(AnalysisReportLog::getStartDate).last("LIMIT 1"));
        assertThat(month.getUrl()).isNotBlank();
        // the page is the one the setting indexUrl names, filled in
        assertThat(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(month.getUrl())), java.nio.charset.StandardCharsets.UTF_8))
                .contains("<th>系统</th>").contains(month.getName());
    }
}
