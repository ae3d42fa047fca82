/*
 * At application startup, once the Spring context is ready, deletes two cached statistics entries
 * from Redis, rebuilds the per-category statistics for equipment, car and IoT sources, creates the
 * maintenance tasks, and then subscribes the MQTT client to the integrated page-data topic. The
 * steps run in order on one thread, so an exception from any of them stops every step after it,
 * including the subscription.
 */
package com.mivora.equipmanage.service.impl;

import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.beans.factory.annotation.Value;
import com.mivora.equipmanage.common.enums.ConfigPageTopicEnum;
import com.mivora.equipmanage.common.enums.SourceTypeEnum;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import com.mivora.amos.component.emq.EmqKeeper;
import com.mivora.equipmanage.service.IMaintenanceResourceDataService;
import com.mivora.equipmanage.service.ISourceStatistics;
import com.mivora.equipmanage.listener.IntegratePageDataListener;
import com.mivora.amos.boot.biz.common.utils.RedisUtils;

@Component
public class ApplicationRunnerImpl implements ApplicationRunner {
    @Autowired
    private IMaintenanceResourceDataService maintenanceResourceDataService;
    @Autowired
    private EmqKeeper emqKeeper;
    @Autowired
    IntegratePageDataListener integratePageDataListener;
    @Autowired
    RedisUtils redisUtils;
    /**
     * The configured value is used directly as the Redis key to check and delete, not as a time
     * span; the same holds for equipTypeAndCount.
     */
    @Value("${client-config.redis.resourceName-expire-time}")
    private String carTypeAndCount;
    @Value("${client-config.redis.equipResourceName-expire-time}")
    private String equipTypeAndCount;
    @Autowired
    ISourceStatistics iSourceStatistics;
    @Override
    public void run(ApplicationArguments arguments) throws Exception {
        // drop the cached type statistics before they are rebuilt
        if (redisUtils.hasKey(carTypeAndCount)) {
            redisUtils.del(carTypeAndCount);
        }
        if (redisUtils.hasKey(equipTypeAndCount)) {
            redisUtils.del(equipTypeAndCount);
        }
        iSourceStatistics.initAllCategoryStatisticsData(SourceTypeEnum.EQUIPMENT);
        iSourceStatistics.initAllCategoryStatisticsData(SourceTypeEnum.CAR);
        iSourceStatistics.initAllCategoryStatisticsData(SourceTypeEnum.IOT);
        maintenanceResourceDataService.createMaintenanceTask();
        // Subscribed last with QoS 1 (at least once delivery), so messages reach the listener only
        // after the statistics and tasks above are in place.
        emqKeeper.getMqttClient().subscribe(ConfigPageTopicEnum.integrageAll.code, 1, integratePageDataListener);
    }
}
