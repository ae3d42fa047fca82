package src.main.java.com.mivora.amos.boot.module.ccs.biz.config;

import org.slf4j.Logger;

import unnamed.Autowired;
import unnamed.Bean;
import unnamed.Configuration;
import unnamed.IntegrationComponentScan;
import unnamed.MessageChannel;
import unnamed.MessageHandler;
import unnamed.MessageProducer;
import unnamed.MqttConnectOptions;
import unnamed.MqttPahoClientFactory;
import unnamed.MqttPahoMessageDrivenChannelAdapter;
import unnamed.MqttReceiveService;
import unnamed.ServiceActivator;
import unnamed.Slf4j;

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
