/*
 * Maps a row of table wl_analysis_report_summary to a MyBatis-Plus entity holding a system's
 * summary text for a report type and date. Lombok generates chainable accessors and equality that
 * includes BaseEntity fields.
 */
package com.mivora.equipmanage.common.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import lombok.Data;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.util.Date;

@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@TableName("wl_analysis_report_summary")
public class AnalysisReportSummary extends BaseEntity {

    private static final long serialVersionUID = 1L;

    @TableField("SYSTEM_ID")
    private Long systemId;

    @TableField("SYSTEM_NAME")
    private String systemName;

    @TableField("REPORT_TYPE")
    private String reportType;

    /**
     * Kept as a Date, unlike the month entity, whose month column is a String.
     */
    @TableField("REPORT_DATE")
    private Date reportDate;

    @TableField("SUMMARY_INFO")
    private String summaryInfo;

    @TableField("CREATE_DATE")
    private Date createDate;
}
