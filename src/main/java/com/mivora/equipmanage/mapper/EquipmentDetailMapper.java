package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.equipmanage.common.entity.EquipmentDetail;
import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.Param;

import java.util.List;

/**
 * Mapper of EquipmentDetail (装备型号); SQL of the custom queries in mapper/warehouse/EquipmentDetailMapper.xml.
 */
public interface EquipmentDetailMapper extends BaseMapper<EquipmentDetail> {

    /** One page of details matching the wrapper's conditions. */
    IPage<EquipmentDetail> queryPage(Page<EquipmentDetail> page, @Param(Constants.WRAPPER) Wrapper<EquipmentDetail> queryWrapper);

    /**
     * Details of the given categories (all when the list is empty), optionally with a name like
     * {@code name}; {@code withCategory} = 1 also keeps details of category {@code categoryId}.
     */
    List<EquipmentDetail> selectAll(@Param("categoryIds") List<Long> categoryIds, @Param("name") String name,
                                    @Param("withCategory") Integer withCategory, @Param("categoryId") Long categoryId);

    /**
     * Purges the equipment alarm logs older than one year (topography alarm view).
     */
    @Delete("DELETE FROM wl_equipment_specific_alarm_log WHERE create_date < DATE_SUB(NOW(), INTERVAL 1 YEAR)")
    int deleteLogOverdue();
}
