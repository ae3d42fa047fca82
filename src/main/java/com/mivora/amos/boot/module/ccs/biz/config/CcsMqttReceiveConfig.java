/*
 * Wires an MQTT subscription into Spring Integration. Connection options feed a Paho client
 * factory. An inbound adapter uses that factory to subscribe to the alarm and question topics and
 * puts each message on a direct channel. A handler on that channel routes each message by its
 * received topic to MqttReceiveService. Messages whose topic matches neither filter are only
 * logged.
 */
package com.mivora.amos.boot.module.ccs.biz.config;

import org.slf4j.Logger;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.integration.annotation.IntegrationComponentScan;
import org.springframework.messaging.MessageChannel;
import org.springframework.messaging.MessageHandler;
import org.springframework.integration.core.MessageProducer;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.springframework.integration.mqtt.core.MqttPahoClientFactory;
import org.springframework.integration.mqtt.inbound.MqttPahoMessageDrivenChannelAdapter;
import com.mivora.equipmanage.service.MqttReceiveService;
import org.springframework.integration.annotation.ServiceActivator;
import lombok.extern.slf4j.Slf4j;
import org.eclipse.paho.client.mqttv3.MqttTopic;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.integration.channel.DirectChannel;
import org.springframework.integration.mqtt.core.DefaultMqttPahoClientFactory;
import org.springframework.integration.mqtt.support.MqttHeaders;

/**
 * <p>Description:CcsMqtt配置</p>
 */
@Slf4j
@Configuration
@IntegrationComponentScan
public class CcsMqttReceiveConfig {
    private static Logger log;
    static {
        log = org.slf4j.LoggerFactory.getLogger(CcsMqttReceiveConfig.class);
    }
    /**
     * @Description 账号
     */
    @Value("${emqx.user-name}")
    private String userName;
    /**
     * @Description 密码
     */
    @Value("${emqx.password}")
    private String password;
    /**
     * @Description 连接地址.
     */
    @Value("${emqx.broker}")
    private String hostUrl;
    /**
     * @Description 客户Id
     */
    @Value("${emqx.client-id}-ccs")
    private String clientId;
    /**
     * @Description 订阅内容(告警内容)
     */
    @Value("${ccs.mqtt.alarmTopic}")
    private String alarmTopic;
    /**
     * @Description 订阅内容(问题内容)
     */
    @Value("${ccs.mqtt.questionTopic}")
    private String questionTopic;

    /**
     * Assigned inside inbound(), so it stays null until that bean method has run.
     */
    public MqttPahoMessageDrivenChannelAdapter adapter;
    /**
     * The qualifier selects the bean registered under that fully qualified class name, and
     * handler() dispatches every matched message to it.
     */
    @Autowired
    @Qualifier("com.mivora.amos.boot.module.ccs.biz.service.impl.MqttReceiveServiceImpl")
    public MqttReceiveService mqttReceiveService;
    @Bean("ccsMqttConnectOptions")
    public MqttConnectOptions getMqttConnectOptions(){
        MqttConnectOptions options = new MqttConnectOptions();
        options.setUserName(userName);
        options.setPassword(password.toCharArray());
        options.setServerURIs(new String[]{hostUrl});
        // The keep-alive is in seconds, so 60 * 10 gives 600 seconds between pings on an idle
        // connection.
        options.setKeepAliveInterval(60 * 10);
        // With a clean session the broker drops the subscription and any queued QoS 1 messages
        // when the client disconnects, so messages published while offline are lost.
        options.setCleanSession(true);
        options.setAutomaticReconnect(true);
        return options;
    }

    @Bean("ccsMqttPahoClientFactory")
    public MqttPahoClientFactory mqttPahoClientFactory(){
        DefaultMqttPahoClientFactory factory = new DefaultMqttPahoClientFactory();
        // Inside a @Configuration class this call returns the container's singleton options bean
        // rather than building a second instance.
        factory.setConnectionOptions(getMqttConnectOptions());
        return factory;
    }

    /**
     * MQTT信息通道（输入通道）
     *
     * @return
     */
    @Bean("ccsMqttInputChannel")
    public MessageChannel mqttInputChannel() {
        // A DirectChannel runs the handler on the thread that sends the message, so handler
        // exceptions go back to the adapter.
        return new DirectChannel();
    }



    /**
     * MQTT消息订阅绑定（消息一对一配置）
     * @return
     */
    @Bean("ccsMqttInbound")
    public MessageProducer inbound() {
        // The @Value expression adds "-ccs" to the configured client id. The broker drops an
        // existing connection when another client connects with the same id.
        adapter = new MqttPahoMessageDrivenChannelAdapter(clientId, mqttPahoClientFactory(), alarmTopic, questionTopic);
        adapter.setCompletionTimeout(5000);
        // QoS 1 means at-least-once delivery, so the handler can receive the same message more
        // than once.
        adapter.setQos(1);
        adapter.setOutputChannel(mqttInputChannel());
        // Exceptions raised downstream are sent to the default Spring Integration error channel
        // instead of being thrown back into Paho.
        adapter.setErrorChannelName("errorChannel");
        return adapter;
    }


    /**
     * MQTT消息处理器（消息一对一处理）
     * @return
     */
    @Bean("ccsMqttHandler")
    @ServiceActivator(inputChannel = "ccsMqttInputChannel")
    public MessageHandler handler() {
        return message -> {
            // A missing header becomes the text "null", which matches neither filter and falls
            // through to the warning.
            String topic = String.valueOf(message.getHeaders().get(MqttHeaders.RECEIVED_TOPIC));
            String payload = String.valueOf(message.getPayload());
            // The configured topics are filters that may contain + and # wildcards, for example
            // alarm/# matches alarm/site1/dev2. Alarm is tested first, so a topic that matches
            // both filters goes only to the alarm handler.
            if (MqttTopic.isMatched(alarmTopic, topic)) {
                mqttReceiveService.handlerMqttAlarmMessage(topic, payload);
            } else if (MqttTopic.isMatched(questionTopic, topic)) {
                mqttReceiveService.handlerMqttQuestionMessage(topic, payload);
            } else {
                log.warn("ccs mqtt message on unexpected topic {}", topic);
            }
        };
    }



}
