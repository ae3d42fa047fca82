package com.mivora.equipmanage.service;

import org.springframework.integration.annotation.MessagingGateway;
import org.springframework.integration.mqtt.support.MqttHeaders;
import org.springframework.messaging.handler.annotation.Header;

/**
 * 发往 MQTT 的网关：消息经 mqttOutboundChannel 由 EquipmentIotMqttProduceConfig 的出站处理器发出
 */
@MessagingGateway(defaultRequestChannel = "mqttOutboundChannel")
public interface MqttSendGateway {

    /** 发到默认主题 */
    void sendToMqtt(String data);

    /** 发到指定主题 */
    void sendToMqtt(@Header(MqttHeaders.TOPIC) String topic, String payload);

    /** 发到指定主题，指定 QoS */
    void sendToMqtt(@Header(MqttHeaders.TOPIC) String topic, @Header(MqttHeaders.QOS) int qos, String payload);
}
