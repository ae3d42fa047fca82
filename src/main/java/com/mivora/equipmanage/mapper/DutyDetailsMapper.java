package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.amos.boot.module.common.api.entity.DutyPersonShift;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

import java.util.Map;

/**
 * 值班人员查询：当天的人员排班（排班记录、班次、人员表单数据）
 */
public interface DutyDetailsMapper extends BaseMapper<DutyPersonShift> {

    /**
     * One page of the persons on duty on dutyDate (yyyy-MM-dd): one row per person with the shift and the person's
     * form values; keyword, when given, keeps the persons whose organisation code starts with it.
     */
    @Select("<script>"
            + "SELECT ps.instance_id AS instanceId, DATE(ps.duty_date) AS dutyDate, "
            + "sh.name AS shiftName, sh.start_time AS startTime, sh.end_time AS endTime, "
            + "MAX(CASE WHEN fi.field_code = 'userName' THEN fi.field_value END) AS userName, "
            + "MAX(CASE WHEN fi.field_code = 'telephone' THEN fi.field_value END) AS telephone, "
            + "MAX(CASE WHEN fi.field_code = 'postTypeName' THEN fi.field_value END) AS postTypeName, "
            + "MAX(CASE WHEN fi.field_code = 'deptName' THEN fi.field_value END) AS deptName, "
            + "MAX(fi.org_code) AS orgCode "
            + "FROM T_DUTY_PERSON_SHIFT ps "
            + "LEFT JOIN T_DUTY_SHIFT sh ON sh.sequence_nbr = ps.shift_id "
            + "LEFT JOIN T_DYNAMIC_FORM_INSTANCE fi ON fi.instance_id = ps.instance_id "
            + "WHERE DATE(ps.duty_date) = #{dutyDate} AND (ps.is_delete IS NULL OR ps.is_delete = 0) "
            + "GROUP BY ps.sequence_nbr, ps.instance_id, ps.duty_date, sh.name, sh.start_time, sh.end_time "
            + "<if test=\"keyword != null and keyword != ''\">HAVING MAX(fi.org_code) LIKE CONCAT(#{keyword}, '%') </if>"
            + "ORDER BY sh.start_time, ps.instance_id"
            + "</script>")
    IPage<Map<String, Object>> dutyPersonPageList(Page<Map<String, Object>> page, @Param("keyword") String keyword,
                                                  @Param("dutyDate") String dutyDate);
}
