package com.mivora.amos.boot.module.common.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.common.api.entity.SpecialPositionStaff;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

import java.util.List;

/**
 * Mapper of SpecialPositionStaff (特岗人员).
 */
public interface SpecialPositionStaffMapper extends BaseMapper<SpecialPositionStaff> {

    /** The post type codes (numeric positionNameCode) that have staff registered for the place (companyId). */
    @Select("SELECT DISTINCT CAST(position_name_code AS SIGNED) FROM special_position_staff "
            + "WHERE company_id = #{alartId} AND (is_delete = 0 OR is_delete IS NULL) "
            + "AND position_name_code REGEXP '^[0-9]+$' AND (person_number IS NULL OR person_number > 0)")
    List<Long> selectTypeCodes(@Param("alartId") Long alartId);
}
