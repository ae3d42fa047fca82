/*
 * Service contract for equipment standards (EquipmentStandard): a paged search, the names not yet
 * added for a category, and a lookup of one row as a VO, beside MyBatis-Plus generic CRUD.
 */
package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.EquipmentStandard;
import com.mivora.equipmanage.common.entity.vo.EquipmentStandardVO;

import java.util.List;
import java.util.Map;

/**
 * 装备标准 服务类
 */
public interface IEquipmentStandardService extends IService<EquipmentStandard> {

    /**
     * isEnergyStr is a string flag passed as given, not a Boolean.
     */
    IPage<EquipmentStandardVO> findEquipmentStandardList(Page page, String isEnergyStr, String name, String category);

    List<Map<String, String>> getNoAddEquipmentStandardNameList(String category);

    EquipmentStandardVO findById(Long id);
}
