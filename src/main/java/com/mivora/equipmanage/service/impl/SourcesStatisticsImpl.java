package com.mivora.equipmanage.service.impl;

import java.lang.reflect.Method;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.service.ISourceStatistics;
import com.mivora.amos.boot.biz.common.utils.RedisUtils;
import org.springframework.stereotype.Service;
import java.util.Set;
import com.mivora.equipmanage.common.enums.SourceTypeEnum;
import com.mivora.equipmanage.common.utils.SpringContextHelper;

/**
 * 功能支撑二级统计
 */
@Service
public class SourcesStatisticsImpl implements ISourceStatistics {

    @Autowired
    private RedisUtils redisUtil;

    public static String PREFIX_CATEGORY_COUNT;

    @Override
    public int equipCategoryStatistics(String sourceId, SourceTypeEnum sourceType, String category) {
        // The pattern is "*" + prefix + sourceId + "*" + category + "*", e.g. prefix "P", source
        // "9", category "A" give "*P9*A*".
        String preKey = buildPattenKey(PREFIX_CATEGORY_COUNT, sourceId, category);
        Set<String> patternKeys = redisUtil.getPatternKeys(preKey);
        return sumNumber(patternKeys);
    }

    @Override
    public void initAllCategoryStatisticsData(SourceTypeEnum sourceType) {
        // 由数据源类型对应的服务自行初始化统计数据
        Object bean = SpringContextHelper.getBean(sourceType.getBeanName());
        try {
            // The bean must expose a public no-argument initAllCategoryStatisticsData; any failure
            // is rethrown keeping only its message.
            Method method = bean.getClass().getMethod("initAllCategoryStatisticsData");
            method.invoke(bean);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    int sumNumber(Set<String> patternKeys) {
        // Each key must start with an integer followed by "_". Keys "3_x" and "5_y" sum to 8, and
        // no keys give 0.
        return patternKeys.stream().mapToInt(key -> Integer.parseInt(subStringZero(key))).sum();
    }

    String subStringZero(String str) {
        return str.substring(0, str.indexOf("_"));
    }

    String buildPattenKey (String prefix, String sourceId, String category) {
        String preKey = "*" + prefix + sourceId + "*" + category + "*";
        return preKey;
    }
}
