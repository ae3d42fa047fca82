/*
 * Service contract for equipment points (EquipmentPoint): both extra queries take a loose
 * key-value map of criteria and return full point lists, beside MyBatis-Plus generic CRUD.
 */
package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.EquipmentPoint;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 装备点位 服务类
 * </p>
 */
public interface IEquipmentPointService extends IService<EquipmentPoint> {

    List<EquipmentPoint> listBySearchMap(Map<String, Object> search);

    List<EquipmentPoint> exportList(Map<String, Object> params);
}
