/*
 * Subscribes this service to MQTT through Spring Integration, using one set of Paho connect
 * options and one client factory for two message-driven adapters. At startup, inbound() builds its
 * topic list from equipment rows returned by the mapper plus one fixed lifecycle topic, and sends
 * what arrives through mqttInputChannel to the lazily injected MqttReceiveService. eventInbound()
 * subscribes to the single event topic and hands each message's topic and payload, as strings, to
 * MqttEventReceiveService. Both adapters route handler failures to errorChannel. The mapper setter
 * must have run before inbound() is called, because the topic list is read there.
 */
package com.mivora.equipmanage.config;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import com.mivora.equipmanage.common.constant.CommonConstants;
import com.mivora.equipmanage.common.enums.ConfigPageTopicEnum;
import org.springframework.context.annotation.Configuration;
import org.springframework.integration.mqtt.core.DefaultMqttPahoClientFactory;
import org.springframework.integration.channel.DirectChannel;
import com.mivora.equipmanage.mapper.EquipmentSpecificMapper;
import com.mivora.equipmanage.common.vo.EquipmentSpecificVo;
import com.mivora.equipmanage.service.ISyncDataService;
import org.springframework.integration.annotation.IntegrationComponentScan;
import org.springframework.context.annotation.Lazy;
import org.springframework.messaging.MessageChannel;
import org.springframework.messaging.MessageHandler;
import org.springframework.integration.core.MessageProducer;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import com.mivora.equipmanage.service.MqttEventReceiveService;
import org.springframework.integration.mqtt.core.MqttPahoClientFactory;
import org.springframework.integration.mqtt.inbound.MqttPahoMessageDrivenChannelAdapter;
import org.springframework.integration.mqtt.support.MqttHeaders;
import com.mivora.equipmanage.service.MqttReceiveService;
import org.springframework.integration.annotation.ServiceActivator;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.beans.factory.annotation.Qualifier;

@Configuration
@IntegrationComponentScan
public class EquipmentIotMqttReceiveConfig {
    @Value("${iot.mqtt.username}")
    private String userName;

    @Value("${iot.mqtt.password}")
    private String password;

    @Value("${iot.mqtt.hostUrl}")
    private String hostUrl;

    @Value("${iot.mqtt.clientId}")
    private String clientId;

    @Value("${iot.mqtt.topic}")
    private String defaultTopic;

    @Value("${iot.mqtt.completionTimeout:5000}")
    private int completionTimeout;

    @Value("${iot.mqtt.eventTopic}")
    private String eventTopic;

    @Value("${techRiskBly.mqtt.topic.riskMsgCenterEquipTopic}")
    private String riskMsgCenterEquipTopic;

    @Value("${techRiskBly.mqtt.topic.riskMsgCenterPatrolTopic}")
    private String riskMsgCenterPatrolTopic;

    private EquipmentSpecificMapper equipmentSpecificMapper;

    private MqttEventReceiveService mqttEventReceiveService;

    private ISyncDataService iSyncDataService;

    @Autowired
    @Lazy
    @Qualifier("com.mivora.equipmanage.service.impl.MqttReceiveServiceImpl")
    MqttReceiveService mqttReceiveService;

    /**
     * Assigned only inside inbound(). It holds the same adapter object that the inbound bean
     * returns.
     */
    public MqttPahoMessageDrivenChannelAdapter adapter;


    @Autowired
    public void setEquipmentSpecificMapper(EquipmentSpecificMapper equipmentSpecificMapper) {
        this.equipmentSpecificMapper = equipmentSpecificMapper;
    }

    @Autowired
    public void setMqttEventReceiveService(MqttEventReceiveService mqttEventReceiveService) {
        this.mqttEventReceiveService = mqttEventReceiveService;
    }

    @Autowired
    public void setiSyncDataService(ISyncDataService iSyncDataService) {
        this.iSyncDataService = iSyncDataService;
    }



    /**
     * 获取MqttConnectOptions
     */
    @Bean
    public MqttConnectOptions getMqttConnectOptions() {
        MqttConnectOptions mqttConnectOptions = new MqttConnectOptions();
        mqttConnectOptions.setUserName(userName);
        mqttConnectOptions.setPassword(password.toCharArray());
        mqttConnectOptions.setServerURIs(new String[]{hostUrl});
        // The keep-alive is 60 * 10 = 600 seconds between pings.
        mqttConnectOptions.setKeepAliveInterval(60 * 10);
        // With a clean session, the broker keeps no subscriptions or queued QoS 1 messages for
        // this client while it is offline. Messages published during a disconnect are therefore
        // not delivered afterwards.
        mqttConnectOptions.setCleanSession(true);
        mqttConnectOptions.setAutomaticReconnect(true);
        // The connection timeout is in seconds, so connect attempts give up after 5 s.
        mqttConnectOptions.setConnectionTimeout(5);
        return mqttConnectOptions;
    }

    /**
     * MQTT工厂
     */
    @Bean
    public MqttPahoClientFactory mqttPahoClientFactory() {
        DefaultMqttPahoClientFactory factory = new DefaultMqttPahoClientFactory();
        // Inside a @Configuration class, Spring intercepts calls to @Bean methods. This call
        // therefore returns the single options bean instead of building a new one, and the same
        // holds for the later calls to mqttPahoClientFactory() and the channel methods.
        factory.setConnectionOptions(getMqttConnectOptions());
        return factory;
    }

    @Bean
    public MessageChannel mqttInputChannel() {
        return new DirectChannel();
    }

    /**
     * MQTT信息通道（消费者）
     */
    @Bean
    public MessageProducer inbound() {
        // The argument 1 is passed straight to the mapper query, and each returned row may carry a
        // topic.
        List<EquipmentSpecificVo> equipmentSpecifics = equipmentSpecificMapper.selectSpecificAndInspectionStatus(1);
        List<String> configPageTopicList = new ArrayList<>();
        for (EquipmentSpecificVo vo : equipmentSpecifics) {
            // Rows with a blank topic add nothing. Rows with the same topic add duplicate entries,
            // because the list is not de-duplicated.
            if (StringUtils.isNotBlank(vo.getTopic())) {
                // Each stored topic yields two subscriptions. Both drop the first
                // MQTT_PRO.length() characters and prefix the remainder with MQTT_SUB, once
                // without MQTT_PRO and once with it. A stored topic shorter than MQTT_PRO makes
                // substring throw, which fails bean creation.
                configPageTopicList.add(CommonConstants.MQTT_SUB + vo.getTopic().substring(CommonConstants.MQTT_PRO.length()));
                configPageTopicList.add(CommonConstants.MQTT_SUB + CommonConstants.MQTT_PRO + vo.getTopic().substring(CommonConstants.MQTT_PRO.length()));

            }
        }
        // This topic is always added, so the adapter has at least one subscription even when no
        // equipment row has a topic.
        configPageTopicList.add(ConfigPageTopicEnum.SUB_CONFIG_LIFECYCLE_ADVSIE.getCode());//订阅设备配置出厂、入库、保养、检修绩效扣分
        String[] topics = configPageTopicList.stream().toArray(String[]::new);
        adapter = new MqttPahoMessageDrivenChannelAdapter(
                clientId,
                mqttPahoClientFactory(),
                topics);
        // The completion timeout is in milliseconds and defaults to 5000 when the property is
        // absent.
        adapter.setCompletionTimeout(completionTimeout);
        // QoS 1 means at-least-once delivery, so a handler can receive the same message more than
        // once.
        adapter.setQos(1);
        adapter.setOutputChannel(mqttInputChannel());
        // a message the handler refuses goes to the logging error channel and the subscription stays
        adapter.setErrorChannelName("errorChannel");
        return adapter;
    }

    /**
     * MQTT消息处理器（消费者）
     */
    @Bean
    @ServiceActivator(inputChannel = "mqttInputChannel")
    public MessageHandler handler() {
        return mqttReceiveService;
    }

    @Bean
    public MessageChannel mqttEventInputChannel() {
        return new DirectChannel();
    }

    /**
     * MQTT事件通道（消费者）：工区器材事件主题 ${iot.mqtt.eventTopic}；客户端编号每次启动不同，几个实例可以同时订阅
     */
    @Bean
    public MessageProducer eventInbound() {
        // Both adapters connect through the same factory. The suffix keeps this client id
        // different from the plain clientId of the first adapter, and a broker drops an existing
        // connection when another one connects with the same id.
        MqttPahoMessageDrivenChannelAdapter eventAdapter = new MqttPahoMessageDrivenChannelAdapter(
                clientId + "-event-" + System.nanoTime(),
                mqttPahoClientFactory(),
                eventTopic);
        eventAdapter.setCompletionTimeout(completionTimeout);
        eventAdapter.setQos(1);
        eventAdapter.setOutputChannel(mqttEventInputChannel());
        eventAdapter.setErrorChannelName("errorChannel");
        return eventAdapter;
    }

    /**
     * MQTT事件处理器（消费者）：事件消息交给 mqttEventReceiveService
     */
    @Bean
    @ServiceActivator(inputChannel = "mqttEventInputChannel")
    public MessageHandler eventHandler() {
        // String.valueOf turns a missing topic header into the text "null" rather than a null
        // reference.
        return message -> mqttEventReceiveService.handlerMqttIncrementMessage(
                String.valueOf(message.getHeaders().get(MqttHeaders.RECEIVED_TOPIC)), String.valueOf(message.getPayload()));
    }

    /**
     * This setter is not autowired. handler() captures the field value when that bean is created,
     * so a replacement set after that point does not reach the channel.
     */
    public void setMqttReceiveService(MqttReceiveService mqttReceiveService) {
        this.mqttReceiveService = mqttReceiveService;
    }
}
