/*
 * Maps one row of wl_analysis_report_log through MyBatis-Plus. It records a generated report's
 * organization, name, type, covered date range, download address and creator.
 */
package com.mivora.equipmanage.common.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;
import com.mivora.amos.boot.biz.common.annotation.FillCommonUserField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;

/**
 * Equality uses only the fields declared here since callSuper is false, and setters return this
 * for chaining.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@FillCommonUserField
@ApiModel
@TableName("wl_analysis_report_log")
public class AnalysisReportLog extends BaseEntity {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "组织机构代码")
    private String orgCode;

    @ApiModelProperty(value = "报表名称")
    private String name;

    @ApiModelProperty(value = "报表类型")
    private Integer reportType;

    @ApiModelProperty(value = "报表日期描述")
    private String reportDateDesc;

    /**
     * startDate and endDate bound the data the report includes, while reportDateDesc holds its
     * readable date label.
     */
    @ApiModelProperty(value = "报表包含数据范围-开始时间")
    private Date startDate;

    @ApiModelProperty(value = "报表包含数据范围-结束时间")
    private Date endDate;

    @ApiModelProperty(value = "下载地址")
    private String url;


    @ApiModelProperty(value = "报告分类 (0 分析报告 1 IOT报告)")
    private Integer type;

    @ApiModelProperty(value = "创建人")
    private String createUser;
}
