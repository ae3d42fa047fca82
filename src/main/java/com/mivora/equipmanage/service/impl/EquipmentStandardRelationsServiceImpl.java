/*
 * Spring service for EquipmentStandardRelations rows. It has only the generic MyBatis-Plus CRUD it
 * inherits through EquipmentStandardRelationsMapper and adds no methods of its own.
 */
package com.mivora.equipmanage.service.impl;

import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.equipmanage.common.entity.EquipmentStandardRelations;
import com.mivora.equipmanage.mapper.EquipmentStandardRelationsMapper;
import com.mivora.equipmanage.service.IEquipmentStandardRelationsService;

@Service
public class EquipmentStandardRelationsServiceImpl extends ServiceImpl<EquipmentStandardRelationsMapper, EquipmentStandardRelations> implements IEquipmentStandardRelationsService {
}
