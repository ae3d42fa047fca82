/*
 * Searches equipment points with a loose map of filters keyed by EquipmentPoint field names,
 * always returning the newest first. Export reuses the same search. Keys that match no field are
 * ignored.
 */
package com.mivora.equipmanage.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.EquipmentPoint;
import com.mivora.equipmanage.mapper.EquipmentPointMapper;
import java.util.List;
import java.util.Map;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.equipmanage.service.IEquipmentPointService;
import cn.hutool.core.util.StrUtil;
import java.lang.reflect.Field;

@Service
public class EquipmentPointImpl extends ServiceImpl<EquipmentPointMapper, EquipmentPoint> implements IEquipmentPointService {

    @Autowired
    private EquipmentPointMapper equipmentPointMapper;

    public EquipmentPointImpl() {
    }

    @Override
    public List<EquipmentPoint> listBySearchMap(Map<String, Object> search) {
        // 只认得点位的字段名：文字字段模糊匹配，其他字段相等；空值不参与
        QueryWrapper<EquipmentPoint> wrapper = new QueryWrapper<>();
        if (search != null) {
            for (Map.Entry<String, Object> e : search.entrySet()) {
                Object value = e.getValue();
                // Null, empty or whitespace-only values add no condition, so an empty form field
                // does not filter.
                if (value == null || value.toString().trim().isEmpty()) {
                    continue;
                }
                Field field;
                try {
                    // getDeclaredField finds only fields declared on EquipmentPoint itself, not
                    // inherited ones; unknown keys are skipped without error.
                    field = EquipmentPoint.class.getDeclaredField(e.getKey());
                } catch (NoSuchFieldException ex) {
                    continue;
                }
                // Static fields are skipped, so a constant's name in the map adds no condition.
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                // The Java field name becomes its column name; for example, createDate becomes
                // create_date.
                String column = StrUtil.toUnderlineCase(field.getName());
                // String fields match trimmed text anywhere in the column, and other types need an
                // equal value. For example, {name:" pump ", amount:3} gives name LIKE %pump% AND
                // amount = 3.
                if (field.getType() == String.class) {
                    wrapper.like(column, value.toString().trim());
                } else {
                    wrapper.eq(column, value);
                }
            }
        }
        wrapper.orderByDesc("create_date");
        return this.equipmentPointMapper.selectList(wrapper);
    }

    @Override
    public List<EquipmentPoint> exportList(Map<String, Object> params) {
        // Export uses exactly the same filters and order as the search.
        return this.listBySearchMap(params);
    }
}
