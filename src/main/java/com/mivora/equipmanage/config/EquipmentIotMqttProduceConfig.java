/*
 * Wires the outbound MQTT path: a message sent to the direct channel mqttOutboundChannel reaches a
 * Paho handler that publishes it to the broker. The handler connects through a client factory
 * whose options come from the iot.mqtt properties, and publishes under the configured client id
 * with "-produce" appended.
 */
package com.mivora.equipmanage.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.integration.annotation.IntegrationComponentScan;
import org.springframework.messaging.MessageChannel;
import org.springframework.messaging.MessageHandler;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.springframework.integration.mqtt.core.MqttPahoClientFactory;
import org.springframework.integration.annotation.ServiceActivator;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.integration.channel.DirectChannel;
import org.springframework.integration.mqtt.core.DefaultMqttPahoClientFactory;
import org.springframework.integration.mqtt.outbound.MqttPahoMessageHandler;

@Configuration
@IntegrationComponentScan
public class EquipmentIotMqttProduceConfig {

    // mqtt配置属性-用户名
    @Value("${iot.mqtt.username}")
    private String userName;
    // mqtt配置属性-密码
    @Value("${iot.mqtt.password}")
    private String password;
    // 连接地址
    @Value("${iot.mqtt.hostUrl}")
    private String hostUrl;
    // 客户Id
    @Value("${iot.mqtt.clientId}-produce")
    private String clientId;

    // 发送消息的默认主题
    @Value("${iot.mqtt.topic}")
    private String defaultTopic;

    @Bean
    public MqttConnectOptions getMqttConnectOption() {
        MqttConnectOptions options = new MqttConnectOptions();
        options.setUserName(userName);
        options.setPassword(password.toCharArray());
        options.setServerURIs(new String[]{hostUrl});
        // 60 * 10 gives a keep-alive interval of 600 seconds, ten minutes.
        options.setKeepAliveInterval(60 * 10);
        // Clean session: the broker keeps no session state for this client between connections.
        options.setCleanSession(true);
        options.setAutomaticReconnect(true);
        return options;
    }

    @Bean
    public MqttPahoClientFactory mqttClientFactory() {
        DefaultMqttPahoClientFactory factory = new DefaultMqttPahoClientFactory();
        // In a @Configuration class this call returns the options bean itself rather than building
        // new options.
        factory.setConnectionOptions(getMqttConnectOption());
        return factory;
    }

    // MQTT信息通道（生产者）
    @Bean
    @ServiceActivator(inputChannel = "mqttOutboundChannel")
    public MessageHandler mqttOutbound() {
        MqttPahoMessageHandler handler = new MqttPahoMessageHandler(clientId, mqttClientFactory());
        // Async: sending returns without waiting for the broker's acknowledgement.
        handler.setAsync(true);
        // Used when a message carries no topic of its own.
        handler.setDefaultTopic(defaultTopic);
        // QoS 1 delivers at least once, so a receiver may see a message twice.
        handler.setDefaultQos(1);
        return handler;
    }

    @Bean
    public MessageChannel mqttOutboundChannel() {
        // A direct channel runs the handler on the sender's thread.
        return new DirectChannel();
    }
}
