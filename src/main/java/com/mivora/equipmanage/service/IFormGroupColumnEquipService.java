/*
 * Extends MyBatis-Plus IService for FormGroupColumnEquip rows. It adds a lookup of columns by one
 * category string and an enum lookup that returns maps keyed by String.
 */
package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.FormGroupColumnEquip;

import java.util.List;
import java.util.Map;

/**
 * Columns of the equipment form groups.
 */
public interface IFormGroupColumnEquipService extends IService<FormGroupColumnEquip> {

    List<FormGroupColumnEquip> queryByGroup(String fireEquipmentCategory);

    Map<String, Map<String, Object>> processEnumData(String key, String baseUrl);
}
