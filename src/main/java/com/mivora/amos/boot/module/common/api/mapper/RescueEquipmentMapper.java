package com.mivora.amos.boot.module.common.api.mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.common.api.entity.RescueEquipment;

/**
 * Mapper of RescueEquipment.
 */
public interface RescueEquipmentMapper extends BaseMapper<RescueEquipment> {

    /**
     * The distinct vehicle type codes of the live equipment registered for the company / department id given (all when null); codes that are not numbers are left out.
     */
    @Select("<script>SELECT DISTINCT vehicle_type_code FROM rescue_equipment WHERE (is_delete IS NULL OR is_delete = 0)"
            + " AND vehicle_type_code REGEXP '^[0-9]+$'"
            + "<if test='alartId != null'> AND company_id = #{alartId}</if></script>")
    List<Long> selectTypeCodes(@Param("alartId") Long alartId);
}
