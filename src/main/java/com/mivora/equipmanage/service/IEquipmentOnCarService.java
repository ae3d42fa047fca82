/*
 * Service contract for paging on-car equipment (EquipmentOnCar), with the paging and every filter
 * carried in one dto.
 */
package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.dto.EquipmentOnCarDto;
import com.mivora.equipmanage.common.entity.EquipmentOnCar;
import com.mivora.equipmanage.common.vo.EquipmentOnCarVo;

/**
 * 车载装备 服务类
 */
public interface IEquipmentOnCarService extends IService<EquipmentOnCar> {

    /** 车载装备分页列表（分页与条件都在 dto 中） */
    IPage<EquipmentOnCarVo> onCarIPage(EquipmentOnCarDto equipmentOnCarDto);

    /** 同 onCarIPage */
    default IPage<EquipmentOnCarVo> getEntityPage(EquipmentOnCarDto equipmentOnCarDto) {
        // Pure delegation: both method names give the same page, so implementations only need to
        // provide onCarIPage.
        return onCarIPage(equipmentOnCarDto);
    }
}
