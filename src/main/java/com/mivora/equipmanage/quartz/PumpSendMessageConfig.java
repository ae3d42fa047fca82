package com.mivora.equipmanage.quartz;

import org.quartz.CronScheduleBuilder;
import org.quartz.JobBuilder;
import org.quartz.JobDetail;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Registers the pump message job with the Quartz scheduler: a durable job and a cron trigger
 * (every ten minutes unless pressurePump.message-cron says otherwise).
 */
@Configuration
public class PumpSendMessageConfig {

    public static final String JOB_NAME = "pumpSendMessage";

    @Bean
    public JobDetail pumpSendMessageJob() {
        return JobBuilder.newJob(PumpSendMessage.class).withIdentity(JOB_NAME).storeDurably().build();
    }

    @Bean
    public Trigger pumpSendMessageTrigger(JobDetail pumpSendMessageJob,
                                          @Value("${pressurePump.message-cron:0 0/10 * * * ?}") String cron) {
        return TriggerBuilder.newTrigger().forJob(pumpSendMessageJob).withIdentity(JOB_NAME + "Trigger")
                .withSchedule(CronScheduleBuilder.cronSchedule(cron)).build();
    }
}
