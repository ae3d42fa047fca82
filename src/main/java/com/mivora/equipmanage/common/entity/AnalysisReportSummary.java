package com.mivora.equipmanage.common.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import lombok.Data;
import lombok.experimental.Accessors;

import java.util.Date;

@Data
@Accessors(chain = true)
public class AnalysisReportSummary {

    private static final long serialVersionUID = 1L;

    @TableField("SYSTEM_ID")
    private Long systemId;

    @TableField("SYSTEM_NAME")
    private String systemName;

    @TableField("REPORT_TYPE")
    private String reportType;

    @TableField("REPORT_DATE")
    private Date reportDate;

    @TableField("SUMMARY_INFO")
    private String summaryInfo;

    @TableField("CREATE_DATE")
    private Date createDate;
}
