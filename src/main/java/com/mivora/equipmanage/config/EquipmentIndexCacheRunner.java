package com.mivora.equipmanage.config;

import org.springframework.boot.CommandLineRunner;
import org.springframework.stereotype.Component;
import com.mivora.equipmanage.mapper.EquipmentSpecificIndexMapper;
import com.mivora.amos.boot.biz.common.utils.RedisUtils;
import javax.annotation.Resource;
import lombok.extern.slf4j.Slf4j;

/**
 * As a CommandLineRunner, run is called once after the Spring context starts, with the
 * application's command-line arguments.
 */
@Component
@Slf4j
public class EquipmentIndexCacheRunner implements CommandLineRunner {

    @Resource
    private EquipmentSpecificIndexMapper equipmentSpecificIndexMapper;

    @Resource
    private RedisUtils redisUtils;

    @Override
    public void run(String... args) throws Exception {
    }
}
