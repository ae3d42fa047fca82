package src.main.java.com.mivora.equipmanage.quartz;

import unnamed.Autowired;
import unnamed.Component;
import unnamed.EnableScheduling;
import unnamed.IAnalysisReportLogService;
import unnamed.Logger;
import unnamed.ParseException;
import unnamed.Scheduled;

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
