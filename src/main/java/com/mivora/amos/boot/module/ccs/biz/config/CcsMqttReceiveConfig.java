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

/**
 * <p>Description:CcsMqtt配置</p>
 */
@Slf4j
@Configuration
@IntegrationComponentScan
public class CcsMqttReceiveConfig {
    private static Logger log;
    /**
     * @Description 账号
     */
    private String userName;
    /**
     * @Description 密码
     */
    private String password;
    /**
     * @Description 连接地址.
     */
    private String hostUrl;
    /**
     * @Description 客户Id
     */
    private String clientId;
    /**
     * @Description 订阅内容(告警内容)
     */
    private String alarmTopic;
    /**
     * @Description 订阅内容(问题内容)
     */
    private String questionTopic;

    public MqttPahoMessageDrivenChannelAdapter adapter;
    @Autowired
    public MqttReceiveService mqttReceiveService;
    @Bean
    public MqttConnectOptions getMqttConnectOptions(){
        return null;
    }

    @Bean
    public MqttPahoClientFactory mqttPahoClientFactory(){
        return null;
    }

    /**
     * MQTT信息通道（输入通道）
     *
     * @return
     */
    @Bean
    public MessageChannel mqttInputChannel() {
        return null;
    }



    /**
     * MQTT消息订阅绑定（消息一对一配置）
     * @return
     */
    @Bean
    public MessageProducer inbound() {
        return null;
    }


    /**
     * MQTT消息处理器（消息一对一处理）
     * @return
     */
    @Bean
    @ServiceActivator
    public MessageHandler handler() {
        return null;
    }



}
