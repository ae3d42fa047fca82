package com.mivora.equipmanage.service;

/**
 * MQTT 事件消息接收服务（工区器材事件）
 */
public interface MqttEventReceiveService {

    /** 处理事件消息 */
    void handlerMqttIncrementMessage(String topic, String payload);
}
