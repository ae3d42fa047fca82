/*
 * Every handler method has a default body that throws UnsupportedOperationException, so one
 * interface can be injected wherever MQTT messages arrive while each implementation opts in to the
 * message kinds it handles. Spring Integration enters through handleMessage, which unpacks the
 * topic header and the payload into plain strings before handing them on.
 */
package com.mivora.equipmanage.service;

import org.springframework.integration.mqtt.support.MqttHeaders;
import org.springframework.messaging.Message;
import org.springframework.messaging.MessageHandler;

/**
 * MQTT 接收消息服务。两个实现：设备物联（service.impl.MqttReceiveServiceImpl，增量数据、ROMA 数据、风险模型数据）
 * 与指挥中心（ccs MqttReceiveServiceImpl，告警与询问主机消息）；每个实现只覆盖自己处理的消息，
 * 未覆盖的方法表示该实现不处理这类消息。作为 MessageHandler 使用时，消息按增量数据处理。
 */
public interface MqttReceiveService extends MessageHandler {

    /**
     * 处理物联增量数据消息
     */
    default void handlerMqttIncrementMessage(String topic, String message) {
        // getClass() is the runtime implementation, so the message names the concrete class that
        // was asked to handle a message kind it does not handle. For example, the command-centre
        // implementation receiving an increment message is named in the error.
        throw new UnsupportedOperationException(getClass().getName() + " does not handle increment messages");
    }

    /**
     * 处理 ROMA 数据消息
     */
    default void handlerMqttRomaMessage(String topic, String message) {
        throw new UnsupportedOperationException(getClass().getName() + " does not handle ROMA messages");
    }

    /**
     * 处理风险模型数据
     */
    default void handleDataToRiskModel(String topic, String message) {
        throw new UnsupportedOperationException(getClass().getName() + " does not handle risk model data");
    }

    /**
     * 处理告警消息
     */
    default void handlerMqttAlarmMessage(String topic, String message) {
        throw new UnsupportedOperationException(getClass().getName() + " does not handle alarm messages");
    }

    /**
     * 处理询问主机消息
     */
    default void handlerMqttQuestionMessage(String topic, String message) {
        throw new UnsupportedOperationException(getClass().getName() + " does not handle question messages");
    }

    /**
     * MessageHandler：取消息的接收主题与负载，按物联增量数据处理
     */
    @Override
    default void handleMessage(Message<?> message) {
        // The received-topic header may be absent; the topic is then passed on as null rather than
        // as the text "null".
        Object topic = message.getHeaders().get(MqttHeaders.RECEIVED_TOPIC);
        // String.valueOf turns the payload into text through its toString, so a String payload
        // passes through unchanged.
        handlerMqttIncrementMessage(topic == null ? null : topic.toString(), String.valueOf(message.getPayload()));
    }
}
