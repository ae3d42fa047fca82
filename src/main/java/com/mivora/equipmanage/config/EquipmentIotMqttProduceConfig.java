package src.main.java.com.mivora.equipmanage.config;

import unnamed.Bean;
import unnamed.Configuration;
import unnamed.IntegrationComponentScan;
import unnamed.MessageChannel;
import unnamed.MessageHandler;
import unnamed.MqttConnectOptions;
import unnamed.MqttPahoClientFactory;
import unnamed.ServiceActivator;

@Configuration
@IntegrationComponentScan
public class EquipmentIotMqttProduceConfig {

    // mqtt配置属性-用户名
    private String userName;
    // mqtt配置属性-密码
    private String password;
    // 连接地址
    private String hostUrl;
    // 客户Id
    private String clientId;

    // 发送消息的默认主题
    private String defaultTopic;

    @Bean
    public MqttConnectOptions getMqttConnectOption() {

        return null;
    }

    @Bean
    public MqttPahoClientFactory mqttClientFactory() {

        return null;
    }

    // MQTT信息通道（生产者）
    @Bean
    @ServiceActivator()
    public MessageHandler mqttOutbound() {
        return null;
    }

    /**
     * Other beans refer to this channel by its bean name, mqttOutboundChannel, taken from the
     * method name.
     */
    @Bean
    public MessageChannel mqttOutboundChannel() {
        return null;
    }
}
