/*
 * Builds one code per equipment definition during an import. The caller passes the same counters
 * map to every call, so numbering carries on across the import. The first call for a category
 * seeds its counter from the stored equipment count of that category.
 */
package com.mivora.equipmanage.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.equipmanage.common.entity.Equipment;
import com.mivora.equipmanage.common.entity.EquipmentCategory;
import com.mivora.equipmanage.common.utils.StringUtil;
import com.mivora.equipmanage.mapper.EquipmentMapper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.Map;

/**
 * 为导入的装备定义生成编码：分类编码 + 名称拼音首字母（至多三位）+ 四位十六进制序号。
 * 序号按分类累计：从库中该分类已有的装备数往后数，同一次导入里用 counters 接着数。
 */
@Component
public class GenerateEquipmentCode {

    @Autowired
    private EquipmentMapper equipmentMapper;

    public String generate(EquipmentCategory category, String equipName, Map<Long, Integer> counters) {
        if (category == null || category.getCode() == null) {
            throw new IllegalArgumentException("装备分类不存在或没有编码");
        }
        // Example: category 7 has 5 stored equipment and counters is empty, so last is 5, this
        // call yields 6 and stores 6. The next call for category 7 skips the query and yields 7.
        Integer last = counters.get(category.getId());
        if (last == null) {
            last = Math.toIntExact(equipmentMapper.selectCount(
                    new QueryWrapper<Equipment>().eq("equip_category_id", category.getId())));
        }
        int next = last + 1;
        counters.put(category.getId(), next);
        // A null name adds no letters, so the code is the category code followed by the number.
        String spell = equipName == null ? "" : StringUtil.converterToFirstSpell(equipName);
        StringBuilder sb = new StringBuilder(category.getCode());
        // Longer initials are cut to their first three letters, so ABCD becomes ABC.
        sb.append(spell.length() > 3 ? spell.substring(0, 3) : spell);
        sb.append(StringUtil.intToHexStr(next, 4));
        return sb.toString();
    }
}
