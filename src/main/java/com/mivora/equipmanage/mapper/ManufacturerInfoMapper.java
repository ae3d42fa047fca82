package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.ManufacturerInfo;
import org.apache.ibatis.annotations.Param;

/**
 * 设备制造商 Mapper（表 t_manufacturer_info），SQL 见 mapper/reference/ManufacturerInfoMapper.xml。
 */
public interface ManufacturerInfoMapper extends BaseMapper<ManufacturerInfo> {

    /**
     * 统计引用该制造商的记录数。type 选择被统计的引用种类："physical_model" 为装备型号（装备明细）。
     */
    int countManufacturers(@Param("type") String type, @Param("id") Long id);

    /**
     * 返回与 name 同名、且 id 不是给定 id 的制造商名称；没有重名时返回 null。
     */
    String checkName(@Param("name") String name, @Param("id") Long id);
}
