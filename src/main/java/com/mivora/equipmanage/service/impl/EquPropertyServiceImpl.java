/*
 * Reads and writes equipment properties and decorates each one with details of the equipment index
 * it points to. selectByEquipmentDetailId lists the properties of a detail and passes each through
 * populate. updateOne inserts or updates a single property, reusing the id of a stored row with
 * the same detail and index.
 */
package com.mivora.equipmanage.service.impl;

import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import com.mivora.equipmanage.common.entity.EquProperty;
import com.mivora.equipmanage.mapper.EquPropertyMapper;
import com.mivora.equipmanage.service.IEquPropertyService;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.equipmanage.common.entity.EquipmentIndex;
import com.mivora.equipmanage.mapper.EquipmentIndexMapper;
import org.springframework.beans.factory.annotation.Autowired;
import java.util.List;

/**
 * CRUD comes from ServiceImpl; the lookups below add the index name and unit to each property.
 */
@Service
public class EquPropertyServiceImpl extends ServiceImpl<EquPropertyMapper, EquProperty> implements IEquPropertyService {

    /**
     * Used only by populate, with one selectById per property.
     */
    @Autowired
    private EquipmentIndexMapper equipmentIndexMapper;

    @Override
    public List<EquProperty> selectByEquipmentDetailId(String equipmentDetailId) {
        if (equipmentDetailId == null || equipmentDetailId.trim().isEmpty()) {
            throw new BadRequest("设备详情id不能为空");
        }
        // The id is trimmed before matching, so surrounding spaces do not miss rows.
        List<EquProperty> list = this.list(new QueryWrapper<EquProperty>().eq("equipment_detail_id", equipmentDetailId.trim()));
        list.forEach(this::populate);
        return list;
    }

    @Override
    public boolean updateOne(EquProperty equProperty) {
        if (equProperty == null) {
            throw new BadRequest("属性不能为空");
        }
        // A property with no id but with both detail and index ids is matched against a stored row
        // with the same pair. Passing false to getOne returns the first match instead of throwing
        // when several exist. Example: detail D1 and index 5 with a stored row id 9 leads to an
        // update of row 9.
        if (equProperty.getId() == null && equProperty.getEquipmentDetailId() != null && equProperty.getEquipmentIndexId() != null) {
            EquProperty exist = this.getOne(new QueryWrapper<EquProperty>()
                    .eq("equipment_detail_id", equProperty.getEquipmentDetailId())
                    .eq("equipment_index_id", equProperty.getEquipmentIndexId()), false);
            if (exist != null) {
                equProperty.setId(exist.getId());
            }
        }
        return equProperty.getId() == null ? this.save(equProperty) : this.updateById(equProperty);
    }

    /**
     * 从属性所指的指标带出指标名称、键、分组、单位
     */
    @Override
    public EquProperty populate(EquProperty property) {
        // A null property, a null index id or a missing index leaves the property as it came. The
        // quota name falls back to the index's plain name, and the unit name falls back to the
        // index's unit, when either is null.
        if (property != null && property.getEquipmentIndexId() != null) {
            EquipmentIndex index = equipmentIndexMapper.selectById(property.getEquipmentIndexId());
            if (index != null) {
                property.setPerfQuotaName(index.getPerfQuotaName() != null ? index.getPerfQuotaName() : index.getName());
                property.setEquipmentIndexName(index.getName());
                property.setEquipmentIndexKey(index.getNameKey());
                property.setGroupName(index.getGroupName());
                property.setUnitName(index.getUnitName() != null ? index.getUnitName() : index.getUnit());
                property.setIsIot(index.getIsIot());
            }
        }
        return property;
    }
}
