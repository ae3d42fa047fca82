/*
 * Keeps per-category counts in Redis keys shaped "count_TYPE_prefix+sourceId_category", with the
 * count at the front of the key name. saveCategoryCounts clears a type's keys and writes one key
 * per row; equipCategoryStatistics finds keys by pattern, keeps exact matches and sums their
 * leading counts. Initialisation is handed to a bean chosen by source type.
 */
package com.mivora.equipmanage.service.impl;

import java.lang.reflect.Method;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.service.ISourceStatistics;
import com.mivora.amos.boot.biz.common.utils.RedisUtils;
import org.springframework.stereotype.Service;
import java.util.Set;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import com.mivora.equipmanage.common.enums.SourceTypeEnum;
import com.mivora.equipmanage.common.utils.SpringContextHelper;

/**
 * 功能支撑二级统计
 */
@Service
public class SourcesStatisticsImpl implements ISourceStatistics {

    @Autowired
    private RedisUtils redisUtil;

    /**
     * Shared prefix built into every key by both reader and writer, so both must see the same
     * value.
     */
    public static String PREFIX_CATEGORY_COUNT;

    @Override
    public int equipCategoryStatistics(String sourceId, SourceTypeEnum sourceType, String category) {
        // The pattern also matches longer ids such as 12 for id 1, so the filter keeps only keys
        // whose text after the first underscore equals exactTail; "5_<TYPE>_<prefix>1_foam" passes
        // and contributes 5.
        String preKey = buildPattenKey(PREFIX_CATEGORY_COUNT, sourceId, category);
        Set<String> patternKeys = redisUtil.getPatternKeys(preKey);
        String exactTail = sourceType.name() + "_" + PREFIX_CATEGORY_COUNT + sourceId + "_" + category;
        return sumNumber(patternKeys.stream()
                .filter(key -> key.substring(key.indexOf("_") + 1).equals(exactTail))
                .collect(Collectors.toSet()));
    }

    @Override
    public void initAllCategoryStatisticsData(SourceTypeEnum sourceType) {
        // 由数据源类型对应的服务自行初始化统计数据
        Object bean = SpringContextHelper.getBean(sourceType.getBeanName());
        try {
            Method method = bean.getClass().getMethod("initAllCategoryStatisticsData");
            method.invoke(bean);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    int sumNumber(Set<String> patternKeys) {
        // Each key's text before the first underscore is parsed as an int; a non-numeric start
        // throws NumberFormatException.
        return patternKeys.stream().mapToInt(key -> Integer.parseInt(subStringZero(key))).sum();
    }

    String subStringZero(String str) {
        return str.substring(0, str.indexOf("_"));
    }

    String buildPattenKey (String prefix, String sourceId, String category) {
        String preKey = "*" + prefix + sourceId + "*" + category + "*";
        return preKey;
    }

    /**
     * 重建一个数据源的二级统计：先删掉该数据源的旧键，再按行写入键 "数量_数据源_前缀+sourceId_category"
     * （数量在键名开头，equipCategoryStatistics 按模式取键并累加这些数量）。
     * rows 的每行含 sourceId、category 与 total。
     */
    public static void saveCategoryCounts(RedisUtils redisUtil, SourceTypeEnum sourceType, List<Map<String, Object>> rows) {
        // Removes every key containing "_TYPE_" for the given type before writing.
        Set<String> oldKeys = redisUtil.getPatternKeys("*_" + sourceType.name() + "_*");
        if (!oldKeys.isEmpty()) {
            redisUtil.del(oldKeys.toArray(new String[0]));
        }
        for (Map<String, Object> row : rows) {
            // MyBatis gives no map for a row whose columns are all NULL
            if (row == null) {
                continue;
            }
            Object total = row.get("total");
            // A missing total counts as 0; the value is also stored, but the reader sums the count
            // in the key name.
            int count = total == null ? 0 : ((Number) total).intValue();
            String key = count + "_" + sourceType.name() + "_" + PREFIX_CATEGORY_COUNT + row.get("sourceId") + "_" + row.get("category");
            redisUtil.set(key, count);
        }
    }
}
