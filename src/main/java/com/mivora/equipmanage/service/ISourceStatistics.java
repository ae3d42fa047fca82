package com.mivora.equipmanage.service;

import com.mivora.equipmanage.common.enums.SourceTypeEnum;

/**
 * 功能支撑二级统计: counts of equipment, vehicles and IoT devices per category, kept in Redis.
 */
public interface ISourceStatistics {

    /**
     * The count kept for a source and a category.
     */
    int equipCategoryStatistics(String sourceId, SourceTypeEnum sourceType, String category);

    /**
     * Rebuilds the category counts of one kind of source.
     */
    void initAllCategoryStatisticsData(SourceTypeEnum sourceType);
}
