package src.main.java.com.mivora.equipmanage.config;

import unnamed.CommandLineRunner;
import unnamed.Component;
import unnamed.EquipmentSpecificIndexMapper;
import unnamed.RedisUtils;
import unnamed.Resource;
import unnamed.Slf4j;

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
