/*
 * Looks up one FormGroupEquip row, either by group code alone or by group code or numeric id, with
 * "limit 1" added so getOne receives at most one row.
 */
package com.mivora.equipmanage.service.impl;

import com.mivora.equipmanage.common.entity.FormGroupEquip;
import org.springframework.stereotype.Service;
import java.util.Optional;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.equipmanage.mapper.FormGroupEquipMapper;
import com.mivora.equipmanage.service.IFormGroupEquipService;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;

@Service
public class FormGroupEquipServiceImpl extends ServiceImpl<FormGroupEquipMapper, FormGroupEquip> implements IFormGroupEquipService {

    /**
     * Dictionary code of the operations a form group may allow.
     */
    @Value("${form.group.allowOperation:ALLOW_OPERATION}")
    private String allowOperation;

    public FormGroupEquipServiceImpl() {
        // nothing to prepare: the dependencies are injected
    }

    /**
     * Returns the first row with this group_code, or null when none exists.
     */
    public  FormGroupEquip allowOperationByGroupCode(String groupCode) {
        FormGroupEquip group = this.getOne(new QueryWrapper<FormGroupEquip>().eq("group_code", groupCode).last("limit 1"));
        return Optional.ofNullable(group).orElse(null);
    }

    public FormGroupEquip getByUniqueKey(String uniqueKey) {
        QueryWrapper<FormGroupEquip> query = new QueryWrapper<FormGroupEquip>().eq("group_code", uniqueKey);
        // "42" matches group_code = '42' OR id = 42, while "ab" matches group_code only; isNumeric
        // rejects a sign, so "-1" is treated only as a code.
        if (StringUtils.isNumeric(uniqueKey)) {
            query.or().eq("id", Long.valueOf(uniqueKey));
        }
        // When the two conditions match different rows, no order is set, so the database decides
        // which row limit 1 keeps.
        return this.getOne(query.last("limit 1"));
    }
}
