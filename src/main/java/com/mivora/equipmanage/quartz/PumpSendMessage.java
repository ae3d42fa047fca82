package com.mivora.equipmanage.quartz;

import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import lombok.extern.slf4j.Slf4j;
import com.alibaba.fastjson.JSON;
import com.mivora.equipmanage.service.IPressurePumpService;
import com.mivora.equipmanage.service.MqttSendGateway;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import java.util.HashMap;
import java.util.Map;

/**
 * Quartz calls execute on each trigger firing, normally on a new instance.
 */
@Slf4j
public class PumpSendMessage implements Job {

    /**
     * Filled by Spring's job factory when Quartz creates the job instance.
     */
    @Autowired
    private IPressurePumpService pressurePumpService;

    @Autowired
    private MqttSendGateway mqttSendGateway;

    @Value("${pressurePump.message-topic:equipmanage/pressurePump/message}")
    private String topic;

    /**
     * Sends the pumps' state of the day (start counts of today and yesterday and the latest sample
     * of every pump) as one JSON message on the pump message topic.
     */
    @Override
    public void execute(JobExecutionContext context) throws JobExecutionException {
        Map<String, Object> message = new HashMap<>();
        message.put("day", pressurePumpService.getPressurePumpDay());
        message.put("realTime", pressurePumpService.getRealTimeData());
        message.put("fireTime", context.getFireTime());
        String json = JSON.toJSONString(message);
        try {
            mqttSendGateway.sendToMqtt(topic, json);
        } catch (RuntimeException e) {
            throw new JobExecutionException("水泵消息发送失败: " + e.getMessage(), e);
        }
        context.setResult(json);
        log.info("水泵消息已发送 {}", topic);
    }

}
