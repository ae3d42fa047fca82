package com.mivora.equipmanage.listener;

import com.mivora.amos.boot.biz.common.utils.RedisUtils;
import com.mivora.amos.component.emq.EmqxListener;
import com.mivora.equipmanage.common.enums.SourceTypeEnum;
import com.mivora.equipmanage.service.ISourceStatistics;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Listener of the page-integration topic (ConfigPageTopicEnum.integrageAll,
 * "equipmanage/integrate/+/+"): a message asks for the category statistics that the integrated
 * pages show to be rebuilt. The third topic level names the source (EQUIPMENT, CAR or IOT, any
 * case); any other value rebuilds all three. The cached type counts are dropped first, as at
 * start-up.
 */
@Component
public class IntegratePageDataListener extends EmqxListener {

    private static final Logger log = LoggerFactory.getLogger(IntegratePageDataListener.class);

    @Autowired
    private ISourceStatistics iSourceStatistics;

    @Autowired
    private RedisUtils redisUtils;

    @Value("${client-config.redis.resourceName-expire-time}")
    private String carTypeAndCount;

    @Value("${client-config.redis.equipResourceName-expire-time}")
    private String equipTypeAndCount;

    @Override
    public void processMessage(String topic, MqttMessage message) {
        List<SourceTypeEnum> sources = sourcesOf(topic);
        // 清除缓存的类型统计后重建
        redisUtils.del(carTypeAndCount, equipTypeAndCount);
        for (SourceTypeEnum source : sources) {
            iSourceStatistics.initAllCategoryStatisticsData(source);
        }
        log.info("page integration message on {}: statistics rebuilt for {}", topic, sources);
    }

    /**
     * The sources named by the third level of the topic, or all of them.
     */
    static List<SourceTypeEnum> sourcesOf(String topic) {
        String[] levels = topic == null ? new String[0] : topic.split("/");
        if (levels.length > 2) {
            for (SourceTypeEnum source : SourceTypeEnum.values()) {
                if (source.name().equalsIgnoreCase(levels[2])) {
                    return Collections.singletonList(source);
                }
            }
        }
        List<SourceTypeEnum> all = new ArrayList<>();
        Collections.addAll(all, SourceTypeEnum.values());
        return all;
    }
}
