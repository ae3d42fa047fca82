package src.main.java.com.mivora.equipmanage.quartz;

import unnamed.Job;
import unnamed.JobExecutionContext;
import unnamed.JobExecutionException;
import unnamed.Slf4j;

/**
 * Quartz calls execute on each trigger firing, normally on a new instance.
 */
@Slf4j
public class PumpSendMessage implements Job {
    @Override
    public void execute(JobExecutionContext context) throws JobExecutionException { }

}
