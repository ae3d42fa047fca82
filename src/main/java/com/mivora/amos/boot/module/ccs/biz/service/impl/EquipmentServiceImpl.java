/*
 * Finds a piece of equipment by its mrid through a MyBatis-Plus lambda query and converts the
 * first matching row to a DTO.
 */
package com.mivora.amos.boot.module.ccs.biz.service.impl;

import org.typroject.tyboot.core.rdbms.service.BaseService;
import com.mivora.amos.boot.module.ccs.api.entity.Equipment;
import com.mivora.amos.boot.module.ccs.api.dto.EquipmentDto;
import com.mivora.amos.boot.module.ccs.api.mapper.EquipmentMapper;
import com.mivora.amos.boot.module.ccs.api.service.IEquipmentService;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import java.util.List;
import com.mivora.amos.boot.biz.common.utils.MapstructUtils;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;

@Service
public class EquipmentServiceImpl extends BaseService<EquipmentDto, Equipment, EquipmentMapper> implements IEquipmentService {
    @Override
    public EquipmentDto getEquipmentByMrid(String mrid) {
        LambdaQueryWrapper<Equipment> lambdaQuery = Wrappers.lambdaQuery();
        lambdaQuery.eq(Equipment::getMrid, mrid);
        // selectList tolerates several rows sharing an mrid, and only the first row, in the order
        // the database returns them, is converted.
        List<Equipment> equipment = baseMapper.selectList(lambdaQuery);
        if (equipment != null && !equipment.isEmpty()) {
            return MapstructUtils.convert(equipment.get(0), EquipmentDto.class);
        }
        // When nothing matches, the caller gets an empty DTO rather than null, so callers must
        // inspect its fields rather than test the reference.
        return new EquipmentDto();
    }
}
