/*
 * Spring service for LochusEquipment records. All CRUD and query methods are inherited from
 * MyBatis-Plus ServiceImpl working through LochusEquipmentMapper, and this class adds none.
 */
package com.mivora.equipmanage.service.impl;

import org.springframework.stereotype.Service;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.equipmanage.common.entity.LochusEquipment;
import com.mivora.equipmanage.mapper.LochusEquipmentMapper;
import com.mivora.equipmanage.service.ILochusEquipmentService;

@Service
public class LochusEquipmentServiceImpl extends ServiceImpl<LochusEquipmentMapper, LochusEquipment> implements ILochusEquipmentService {
}
