/*
 * Provides only the generic MyBatis-Plus CRUD service for EquipmentStandardWarning rows through
 * EquipmentStandardWarningMapper, with no methods of its own.
 */
package com.mivora.equipmanage.service.impl;

import com.mivora.equipmanage.common.entity.EquipmentStandardWarning;
import com.mivora.equipmanage.mapper.EquipmentStandardWarningMapper;
import com.mivora.equipmanage.service.IEquipmentStandardWarningService;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

@Service
public class EquipmentStandardWarningServiceImpl extends ServiceImpl<EquipmentStandardWarningMapper, EquipmentStandardWarning> implements IEquipmentStandardWarningService {

}
