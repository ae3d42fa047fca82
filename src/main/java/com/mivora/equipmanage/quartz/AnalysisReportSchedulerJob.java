package com.mivora.equipmanage.quartz;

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

    /**
     * Six-field Spring cron that fires at second 0 of every minute; weekReport and monthReport use
     * this same schedule.
     */
    @Scheduled(cron = "0 0/1 * * * ?")
    public void dayReport() throws ParseException {
    }

    @Scheduled(cron = "0 0/1 * * * ?")
    public void weekReport() throws ParseException {}

    @Scheduled(cron = "0 0/1 * * * ?")
    public void monthReport() throws ParseException {

    }

}
