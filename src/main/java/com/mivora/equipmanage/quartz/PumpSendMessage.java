package com.mivora.equipmanage.quartz;

import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import lombok.extern.slf4j.Slf4j;

/**
 * Quartz calls execute on each trigger firing, normally on a new instance.
 */
@Slf4j
public class PumpSendMessage implements Job {
    @Override
    public void execute(JobExecutionContext context) throws JobExecutionException { }

}
