/*
 * Reads car property rows by car ids, IoT code or a CarIndexVo filter; getCarPropertyByCarIds
 * folds the rows of listByCarIds into one key-to-value map.
 */
package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.CarProperty;
import com.mivora.equipmanage.common.entity.vo.CarPropertyVo;
import com.mivora.equipmanage.common.vo.CarIndexVo;
import org.apache.ibatis.annotations.Param;

import java.util.List;
import java.util.Map;

/**
 * 车辆属性 Mapper（SQL: resources/mapper/vehicle/CarPropertyMapper.xml）
 */
public interface CarPropertyMapper extends BaseMapper<CarProperty> {

    List<CarPropertyVo> getCarPropertyCarIdList(@Param("carIds") List<Long> carIds);

    List<CarProperty> getCarPropListByIotCode(@Param("iotCode") String iotCode);

    List<CarPropertyVo> getCarPropertyList(CarIndexVo vo);

    List<CarPropertyVo> getCarPropertyListByCarIds(@Param("carIds") List<Long> carIds);

    /** 属性 key → 值（多辆车时后出现的覆盖先出现的） */
    default Map<String, Object> getCarPropertyByCarIds(List<Long> carIds) {
        // LinkedHashMap keeps keys in the order first seen, so the map follows the list's order.
        Map<String, Object> values = new java.util.LinkedHashMap<>();
        for (CarProperty p : listByCarIds(carIds)) {
            // A repeated key replaces the value but keeps its first position: rows (speed,10) then
            // (speed,20) give {speed=20}.
            values.put(p.getPropertyKey(), p.getValue());
        }
        return values;
    }

    /** 这些车辆的属性（按车辆、排序） */
    List<CarProperty> listByCarIds(@Param("carIds") List<Long> carIds);
}
