/*
 * Reads and writes vehicle equipment loads through MyBatis-Plus. BaseMapper supplies single-table
 * CRUD, and each abstract method binds its @Param names into a mapped statement. updateAllById is
 * the one method with a Java body; it loops over updateAllColumnsById.
 */
package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.common.dto.EquipmentOnCarDto;
import com.mivora.equipmanage.common.vo.EquipmentOnCarVo;
import com.mivora.equipmanage.common.entity.EquipmentOnCar;
import com.mivora.equipmanage.common.vo.EquipStateOnCarVo;
import org.apache.ibatis.annotations.Param;

import java.util.List;

/**
 * 车载装备 Mapper（SQL: resources/mapper/vehicle/EquipmentOnCarMapper.xml）
 */
public interface EquipmentOnCarMapper extends BaseMapper<EquipmentOnCar> {

    /** 有效装载中装备编码为 code 的一条（任意车辆） */
    EquipmentOnCar selectOneByCode(@Param("code") String code);

    /** 某车上装备编码为 code 的有效装载 */
    EquipmentOnCar selectOneByCodeAndCarId(@Param("code") String code, @Param("carId") Long carId);

    /** 某车上装备（按装备编码）的有效装载 */
    EquipmentOnCar selectOneByEquipmentCodeAndCarId(@Param("code") String code, @Param("carId") Long carId);

    /** 逐条按 id 更新全部列（空值也写入） */
    default int updateAllById(List<EquipmentOnCar> list) {
        // Running total of the row counts each per-car statement reports. An empty list skips the
        // loop and returns 0, and a null list throws NullPointerException at the loop.
        int n = 0;
        for (EquipmentOnCar car : list) {
            // Issues one statement per element. For example, three cars where one id matches no
            // row give 1 + 1 + 0 = 2.
            n += updateAllColumnsById(car);
        }
        return n;
    }

    int updateAllColumnsById(EquipmentOnCar car);

    /** 车载装备分页列表 */
    IPage<EquipmentOnCarVo> onCarIPage(IPage<EquipmentOnCarVo> page, @Param("dto") EquipmentOnCarDto dto);

    /** 车上装备及状态 */
    List<EquipStateOnCarVo> selectEquipmentsOnCar(@Param("carId") Long carId, @Param("iotCode") String iotCode);
}
