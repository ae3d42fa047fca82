/*
 * Carries one linkage-unit record between the API layer and Excel import/export. Fields marked
 * @ExcelProperty become spreadsheet columns. Fields marked @ExcelIgnore stay out of the sheet and
 * travel only through the API: codes, parent and instance ids, org code, registrant, images and
 * counts. Most name fields have a matching code field, and the sheet keeps only the name of each
 * pair. The two columns for unit type and emergency linkage unit also carry @ExplicitConstraint.
 * Lombok @Data generates the accessors and toString, and @EqualsAndHashCode is used without
 * callSuper, so equality and hashing compare only the fields declared here and not the inherited
 * BaseDto fields.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import com.mivora.amos.boot.biz.common.dto.BaseDto;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;
import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;
import com.mivora.amos.boot.module.common.api.excel.ExplicitConstraint;
import java.util.List;
import com.mivora.amos.boot.module.common.api.entity.SourceFile;

/**
 * <p>
 * 联动单位表;
 * </p>
 */
@Data
@EqualsAndHashCode
@ApiModel
public class LinkageUnitDto extends BaseDto {
    @ExcelIgnore
    private static final long serialVersionUID = 1L;
    /**
     * 单位名称
     */
    @ExcelProperty
    @ApiModelProperty
    private String unitName;

    /**
     * 单位编码
     */
    @ExcelIgnore
    @ApiModelProperty
    private String unitCode;

    /**
     * 父id
     */
    @ExcelIgnore
    @ApiModelProperty
    private String parentId;

    /**
     * 单位类型名称
     */
    @ExcelProperty
    @ExplicitConstraint
    @ApiModelProperty
    private String linkageUnitType;

    /**
     * 单位类型编码
     */
    @ExcelIgnore
    @ApiModelProperty
    private String linkageUnitTypeCode;

    /**
     * 所属行政区划
     */
    @ExcelIgnore
    @ApiModelProperty
    private String administrativeDivisions;

    /**
     * 行政区划编码
     */
    @ExcelIgnore
    @ApiModelProperty
    private String administrativeDivisionsCode;

    /**
     * 地址
     */
    @ExcelProperty
    @ApiModelProperty
    private String address;

    /**
     * 经度
     */
    @ExcelProperty
    @ApiModelProperty
    private Double longitude;

    /**
     * 纬度
     */
    @ExcelProperty
    @ApiModelProperty
    private Double latitude;

    /**
     * 协议开始时间
     */
    @ExcelProperty
    @ApiModelProperty
    private Date agreementStartDate;

    /**
     * 协议结束时间
     */
    @ExcelProperty
    @ApiModelProperty
    private Date agreementEndDate;

    /**
     * 紧急联动单位名称
     */
    @ExcelProperty
    @ExplicitConstraint
    @ApiModelProperty
    private String emergencyLinkageUnit;
    /**
     * 紧急联动单位编码
     */
    @ExcelIgnore
    @ApiModelProperty
    private String emergencyLinkageUnitCode;

    /**
     * 联系人
     */
    @ExcelProperty
    @ApiModelProperty
    private String contactUser;

    /**
     * 联系电话
     */
    @ExcelProperty
    @ApiModelProperty
    private String contactPhone;

    /**
     * 实例id
     */
    @ExcelIgnore
    @ApiModelProperty
    private Long instanceId;

    /**
     * 机构码
     */
    @ExcelIgnore
    @ApiModelProperty
    private String orgCode;

    /**
     * 登记人
     */
    @ExcelIgnore
    @ApiModelProperty
    private String recUserName;

    /**
     * 是否入驻
     */
    @ExcelIgnore
    @ApiModelProperty
    private String  inAgreement;

    /**
     * 灭火救援能力
     */
    @ExcelProperty
    @ApiModelProperty
    private String fireRescueCapability;

    /**
     * 职责情况
     */
    @ExcelProperty
    @ApiModelProperty
    private String responsibilitiesSituation;

    /**
     * 服务内容
     */
    @ExcelProperty
    @ApiModelProperty
    private String emergencyServiceContent;

    /**
     * 单位情况
     */
    @ExcelProperty
    @ApiModelProperty
    private String unitSituation;

    /**
     * 联动单位图片
     */
    @ExcelIgnore
    @ApiModelProperty
    private List<SourceFile> image;

    /**
     * 消防车数目
     */
    @ExcelIgnore
    @ApiModelProperty
    private String vehicleNumber;

    /**
     * 消防人员数目
     */
    @ExcelIgnore
    @ApiModelProperty
    private String personNumber;

}
