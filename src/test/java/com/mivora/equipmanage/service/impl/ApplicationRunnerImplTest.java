/*
 * Seeds a stale Redis value and an overdue maintenance record, calls the runner's run method
 * directly with empty arguments, and then checks both.
 */
package com.mivora.equipmanage.service.impl;

import static org.assertj.core.api.Assertions.assertThat;

import com.mivora.amos.boot.biz.common.utils.RedisUtils;
import com.mivora.equipmanage.common.entity.MaintenanceResourceData;
import com.mivora.equipmanage.service.IMaintenanceResourceDataService;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.DefaultApplicationArguments;
import org.springframework.boot.test.context.SpringBootTest;

import java.util.Date;

/**
 * The start-up runner drops the cached type counts, rebuilds the statistics and brings the
 * maintenance data up to date.
 */
@SpringBootTest
class ApplicationRunnerImplTest {

    @Autowired
    private ApplicationRunnerImpl runner;

    @Autowired
    private IMaintenanceResourceDataService dataService;

    @Autowired
    private RedisUtils redisUtils;

    /**
     * The value of this property is the Redis key that the runner must clear.
     */
    @Value("${client-config.redis.resourceName-expire-time}")
    private String carTypeAndCount;

    @Test
    void theRunnerClearsTheCachedCountsAndExpiresOverdueMaintenance() throws Exception {
        redisUtils.set(carTypeAndCount, "stale");
        MaintenanceResourceData overdue = new MaintenanceResourceData();
        overdue.setFireFacilityName("消火栓" + System.nanoTime());
        // The record expired a day ago and has status "Normal", so the runner must change it to
        // "HaveExpired".
        overdue.setMaintenanceExpirationTime(new Date(System.currentTimeMillis() - 24L * 3600 * 1000));
        overdue.setStatus("Normal");
        dataService.insertMaintenanceResourceData(overdue);

        // The runner runs on the test thread, so both checks below see its results.
        runner.run(new DefaultApplicationArguments());

        // the stale cached counts are gone (the statistics may have written fresh ones)
        assertThat(redisUtils.hasKey(carTypeAndCount) ? redisUtils.<Object>get(carTypeAndCount) : null).isNotEqualTo("stale");
        assertThat(dataService.selectMaintenanceResourceDataById(overdue.getId()).getStatus()).isEqualTo("HaveExpired");
    }
}
