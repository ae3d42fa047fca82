/*
 * Returns one page of equipment-on-car records through the mapper's custom onCarIPage query. The
 * DTO carries both the filters and the paging values.
 */
package com.mivora.equipmanage.service.impl;

import com.mivora.equipmanage.common.dto.EquipmentOnCarDto;
import com.mivora.equipmanage.common.vo.EquipmentOnCarVo;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.equipmanage.common.entity.EquipmentOnCar;
import com.mivora.equipmanage.mapper.EquipmentOnCarMapper;
import com.mivora.equipmanage.service.IEquipmentOnCarService;
import org.springframework.stereotype.Service;

@Service
public class EquipmentOnCarServiceImpl extends ServiceImpl<EquipmentOnCarMapper, EquipmentOnCar> implements IEquipmentOnCarService {

    @Override
    public IPage<EquipmentOnCarVo> onCarIPage(EquipmentOnCarDto equipmentOnCarDto) {
        // A null or below-1 current becomes 1 and a null or below-1 size becomes 10, so current 0
        // with a null size gives page 1 of 10; the DTO itself must not be null.
        long current = equipmentOnCarDto.getCurrent() == null || equipmentOnCarDto.getCurrent() < 1 ? 1 : equipmentOnCarDto.getCurrent();
        long size = equipmentOnCarDto.getSize() == null || equipmentOnCarDto.getSize() < 1 ? 10 : equipmentOnCarDto.getSize();
        return baseMapper.onCarIPage(new Page<>(current, size), equipmentOnCarDto);
    }
}
