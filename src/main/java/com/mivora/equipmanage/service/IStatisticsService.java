/*
 * Equipment statistics looked up by warehouse id, warehouse code or organisation code; four
 * methods answer a String-to-String map and one answers a list of category views.
 */
package com.mivora.equipmanage.service;

import com.mivora.equipmanage.common.vo.EquipCategoryVo;

import java.util.List;
import java.util.Map;

/**
 * 按仓库/机构的装备统计 服务类
 */
public interface IStatisticsService {

    Map<String, String> getAllCategoryBaseByWarehouseId(Long warehouseId);

    List<EquipCategoryVo> equipCategoryVoList(String warehouseCode);

    Map<String, String> getEquipmentStatusByWarehouseId(Long warehouseId);

    Map<String, String> getCarCategoryByOrgcode(String orgCode);

    Map<String, String> getExtinguishingCategoryByWarehouseId(Long warehouseId);
}
