/*
 * Inserts one equipment instance with three index rows through JdbcTemplate, one of them flagged
 * deleted, then runs the start-up runner by hand. It expects a map from index key to value in
 * Redis under INDEX_VALUE_KEY plus the instance's iot code. The deleted row's key must be missing
 * from that map. The ids come from System.nanoTime(), so rows left by earlier runs don't clash.
 */
package com.mivora.equipmanage.config;

import static org.assertj.core.api.Assertions.assertThat;

import com.mivora.amos.boot.biz.common.utils.RedisUtils;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.Map;

/**
 * The start-up runner puts the index values of every equipment instance into Redis.
 */
@SpringBootTest
class EquipmentIndexCacheRunnerTest {

    @Autowired
    private EquipmentIndexCacheRunner runner;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private RedisUtils redisUtils;

    @Test
    void indexValuesOfAnInstanceAreCachedUnderItsIotCode() throws Exception {
        long id = System.nanoTime();
        String iot = "IOT" + Long.toString(id, 36);
        // A base-36 iot code built from the same id keeps the Redis key unique to this run.
        jdbc.update("INSERT INTO t_equipment_specific (id, name, code, iot_code, is_delete) VALUES (?, '压力表', ?, ?, 0)", id, "E" + id, iot);
        jdbc.update("INSERT INTO t_equipment_specific_index (id, equipment_specific_id, equipment_index_key, value, is_delete) VALUES (?, ?, 'pressure', '0.6', 0)", id + 1, id);
        jdbc.update("INSERT INTO t_equipment_specific_index (id, equipment_specific_id, equipment_index_key, value, is_delete) VALUES (?, ?, 'fault', 'false', 0)", id + 2, id);
        // a deleted value is not cached
        jdbc.update("INSERT INTO t_equipment_specific_index (id, equipment_specific_id, equipment_index_key, value, is_delete) VALUES (?, ?, 'old', 'x', 1)", id + 3, id);

        // The runner already ran when the application started, before these rows existed, so it is
        // run again here to pick them up.
        runner.run();

        Object cached = redisUtils.get(EquipmentIndexCacheRunner.INDEX_VALUE_KEY + iot);
        assertThat(cached).isInstanceOf(Map.class);
        // Values are cached as the stored strings, so "0.6" and "false" stay text.
        assertThat((Map<String, Object>) cached).containsEntry("pressure", "0.6").containsEntry("fault", "false").doesNotContainKey("old");
    }
}
