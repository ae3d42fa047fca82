/*
 * Reads the report-log table through two annotated script queries: allPage returns one filtered
 * page of rows shaped as AnalysisReportLogDto, newest first, and getRankCount returns counts per
 * unit and report type as plain maps. In both, each filter sits in an if tag, so a null argument,
 * or an empty string for the code and keyword, drops that condition, and the where tag strips the
 * leading AND; with no filters every row is taken. The unit filter is a prefix match, so code 01
 * also takes 0101.
 */
package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.equipmanage.common.dto.AnalysisReportLogDto;
import com.mivora.equipmanage.common.entity.AnalysisReportLog;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Report records (analysis, IoT, patrol and system-management reports).
 */
public interface AnalysisReportLogMapper extends BaseMapper<AnalysisReportLog> {

    /**
     * Shared select list that allPage appends inside its script; since the script is parsed as
     * XML, any comparison added here must be escaped like the date conditions. Both stationCode
     * and stationName are read from org_code. The CASE turns report_type 0, 1 and 2 into day, week
     * and month labels and anything else, NULL included, into an empty string: 2 gives 月报 and 7
     * gives ''.
     */
    String DTO_COLUMNS = "SELECT id, org_code AS stationCode, org_code AS stationName, name AS reportName, report_type AS reportType,"
            + " CASE report_type WHEN 0 THEN '日报' WHEN 1 THEN '周报' WHEN 2 THEN '月报' ELSE '' END AS reportTypeName,"
            + " report_date_desc AS reportDateDesc, start_date AS startDate, end_date AS endDate, url, type,"
            + " create_user AS createUser, create_date AS createDate FROM wl_analysis_report_log";

    /**
     * Records of the unit (org code prefix) of one type, created between the dates, whose name or creator
     * contains the keyword (all when empty); newest first.
     */
    @Select("<script>" + DTO_COLUMNS
            + "<where><if test='orgCode != null and orgCode != \"\"'> AND org_code LIKE CONCAT(#{orgCode}, '%')</if>"
            + "<if test='type != null'> AND type = #{type}</if>"
            + "<if test='startDate != null'> AND create_date &gt;= #{startDate}</if>"
            + "<if test='endDate != null'> AND create_date &lt;= #{endDate}</if>"
            + "<if test='keyword != null and keyword != \"\"'> AND (name LIKE CONCAT('%', #{keyword}, '%') OR create_user LIKE CONCAT('%', #{keyword}, '%'))</if>"
            + "</where> ORDER BY create_date DESC</script>")
    IPage<AnalysisReportLogDto> allPage(Page page, @Param("orgCode") String orgCode, @Param("type") Integer type,
                                        @Param("startDate") Date startDate, @Param("endDate") Date endDate,
                                        @Param("keyword") String keyword);

    /**
     * Number of reports per unit and report type (units under the given code, in the date range), most first.
     */
    @Select("<script>SELECT org_code AS orgCode, report_type AS reportType, COUNT(*) AS total FROM wl_analysis_report_log"
            + "<where><if test='deptCode != null and deptCode != \"\"'> AND org_code LIKE CONCAT(#{deptCode}, '%')</if>"
            + "<if test='startDate != null'> AND create_date &gt;= #{startDate}</if>"
            + "<if test='endDate != null'> AND create_date &lt;= #{endDate}</if></where>"
            + " GROUP BY org_code, report_type ORDER BY total DESC, org_code</script>")
    List<Map<String, Object>> getRankCount(@Param("deptCode") String deptCode, @Param("startDate") Date startDate,
                                           @Param("endDate") Date endDate);
}
