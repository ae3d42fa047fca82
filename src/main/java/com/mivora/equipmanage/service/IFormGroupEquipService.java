/*
 * Adds two lookups to the MyBatis-Plus IService of FormGroupEquip, each returning one group: one
 * by group code, the other by a unique key.
 */
package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.FormGroupEquip;

/**
 * Equipment form groups.
 */
public interface IFormGroupEquipService extends IService<FormGroupEquip> {

    FormGroupEquip allowOperationByGroupCode(String groupCode);

    FormGroupEquip getByUniqueKey(String uniqueKey);
}
