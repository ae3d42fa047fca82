/*
 * Fills the Redis cache of equipment index values at startup. It reads the rows from the mapper,
 * groups them by equipment instance into one key-to-value map each, and writes one Redis entry per
 * instance. If the read fails the load is abandoned and startup goes on; a failed write skips only
 * that instance.
 */
package com.mivora.equipmanage.config;

import org.springframework.boot.CommandLineRunner;
import org.springframework.stereotype.Component;
import com.mivora.equipmanage.mapper.EquipmentSpecificIndexMapper;
import com.mivora.amos.boot.biz.common.utils.RedisUtils;
import javax.annotation.Resource;
import lombok.extern.slf4j.Slf4j;
import com.mivora.equipmanage.common.entity.EquipmentSpecificIndex;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Component
@Slf4j
public class EquipmentIndexCacheRunner implements CommandLineRunner {

    /**
     * Prefix of the cache key of one equipment instance: the instance's IoT code (its id when it
     * has none) follows; the value is a map of index key to index value.
     */
    public static final String INDEX_VALUE_KEY = "equip_manage:index_value:";

    @Resource
    private EquipmentSpecificIndexMapper equipmentSpecificIndexMapper;

    @Resource
    private RedisUtils redisUtils;

    @Override
    public void run(String... args) throws Exception {
        List<EquipmentSpecificIndex> indexes;
        try {
            indexes = equipmentSpecificIndexMapper.getAllWithIotCode();
        } catch (Exception e) {
            // A start must not fail because the cache could not be filled.
            log.error("equipment index values could not be read: {}", e.getMessage());
            // Returns normally, so startup continues with nothing cached.
            return;
        }
        Map<String, Map<String, String>> byEquipment = new LinkedHashMap<>();
        for (EquipmentSpecificIndex index : indexes) {
            // Rows with no index key are skipped, as they have no name to store the value under.
            if (index.getEquipmentIndexKey() == null) {
                continue;
            }
            // The IoT code is preferred; with IoT code "" or null and id 42 the owner is "42",
            // giving the key "equip_manage:index_value:42".
            String owner = index.getIotCode() != null && !index.getIotCode().isEmpty()
                    ? index.getIotCode() : String.valueOf(index.getEquipmentSpecificId());
            // Rows are kept in query order; when one owner has two rows with the same index key,
            // the later value replaces the earlier.
            byEquipment.computeIfAbsent(owner, k -> new LinkedHashMap<>()).put(index.getEquipmentIndexKey(), index.getValue());
        }
        int cached = 0;
        for (Map.Entry<String, Map<String, String>> entry : byEquipment.entrySet()) {
            try {
                redisUtils.set(INDEX_VALUE_KEY + entry.getKey(), entry.getValue());
                cached++;
            } catch (Exception e) {
                log.error("equipment index values of {} not cached: {}", entry.getKey(), e.getMessage());
            }
        }
        // The second figure counts every row read, including skipped rows and rows of instances
        // whose write failed.
        log.info("cached index values of {} equipment instances ({} values)", cached, indexes.size());
    }
}
