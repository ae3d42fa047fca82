package src.main.java.com.mivora.amos.boot.module.ccs.biz.service.impl;

import unnamed.BaseService;
import unnamed.Equipment;
import unnamed.EquipmentDto;
import unnamed.EquipmentMapper;
import unnamed.IEquipmentService;
import unnamed.LambdaQueryWrapper;
import unnamed.List;
import unnamed.MapstructUtils;
import unnamed.Service;
import unnamed.Wrappers;

@Service
public class EquipmentServiceImpl extends BaseService<EquipmentDto, Equipment, EquipmentMapper> implements IEquipmentService {
    @Override
    public EquipmentDto getEquipmentByMrid(String mrid) {
        LambdaQueryWrapper<Equipment> lambdaQuery = Wrappers.lambdaQuery();
        lambdaQuery.eq(Equipment::getPsrType, mrid);
        List<Equipment> equipment = baseMapper.selectList(lambdaQuery);
        if (equipment != null && !equipment.isEmpty()) {
            return MapstructUtils.convert(equipment.get(0), EquipmentDto.class);
        }
        return new EquipmentDto();
    }
}
