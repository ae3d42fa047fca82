/*
 * Reads equipment standards. BaseMapper gives CRUD, and three named-parameter statements return a
 * page of standards, a name list for a category, and a single standard by id.
 */
package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.equipmanage.common.entity.EquipmentStandard;
import com.mivora.equipmanage.common.entity.vo.EquipmentStandardVO;
import org.apache.ibatis.annotations.Param;

import java.util.List;
import java.util.Map;

/**
 * 装备标准 Mapper（表 t_equipment_standard），SQL 见 mapper/reference/EquipmentStandardMapper.xml。
 */
public interface EquipmentStandardMapper extends BaseMapper<EquipmentStandard> {

    /**
     * A Page first makes the pagination plugin fill and return that page. isEnergyStr, name and
     * category reach the SQL under those names.
     */
    IPage<EquipmentStandardVO> findEquipmentStandardList(Page page, @Param("isEnergyStr") String isEnergyStr,
                                                          @Param("name") String name, @Param("category") String category);

    /**
     * Rows come back as string-to-string maps; the value type is only declared, and MyBatis puts
     * whatever JDBC returns.
     */
    List<Map<String, String>> getNoAddEquipmentStandardNameList(@Param("category") String category);

    /**
     * Returns the VO rather than the entity that BaseMapper.selectById gives.
     */
    EquipmentStandardVO findById(@Param("id") Long id);
}
