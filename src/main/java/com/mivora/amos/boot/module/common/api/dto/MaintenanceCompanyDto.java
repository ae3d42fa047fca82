/*
 * Carries a maintenance company's profile between layers as a flat set of properties, each
 * labelled for Swagger's generated API docs. Lombok's @Data supplies the accessors, equals,
 * hashCode and toString, and the fields here sit on top of whatever BaseDto holds.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import com.mivora.amos.boot.biz.common.dto.BaseDto;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel
public class MaintenanceCompanyDto extends BaseDto {

    private static final long serialVersionUID = 1L;

    /**
     * The generated setter keeps the caller's list reference as given, so later changes to that
     * list show through this object.
     */
    @ApiModelProperty("图片ID集合")
    private List<String> photoAddress;
    @ApiModelProperty("父机构Id")
    private Long parentId;
    @ApiModelProperty("id")
    private Long instanceId;

    @ApiModelProperty("单位名称")
    private String name;

    @ApiModelProperty("曾用名")
    private String formerName;

    @ApiModelProperty("法定代表人")
    private String legalPerson;

    /**
     * Figures such as capital, assets and staff counts are kept as Strings, so no numeric range or
     * format is enforced, and sorting on them compares text: "9" sorts after "10".
     */
    @ApiModelProperty("注册资本")
    private String registeredCapital;

    @ApiModelProperty("销售电话")
    private String salesTel;

    @ApiModelProperty("售后服务电话")
    private String serviceTel;

    @ApiModelProperty("单位性质")
    private String nature;

    @ApiModelProperty("所属民族")
    private String nation;

    @ApiModelProperty("所在省份")
    private String province;

    @ApiModelProperty("主要产品类别")
    private String mainProductType;

    @ApiModelProperty("固定资产总值")
    private String totalFixedAssets;

    @ApiModelProperty("起草技术标准数量")
    private String draftingTechStandards;

    @ApiModelProperty("从业人员总数")
    private String totalStaff;

    @ApiModelProperty("技术人员总数")
    private String technicianNumber;

    @ApiModelProperty("企业类型")
    private String enterpriseType;

    @ApiModelProperty("企业资质")
    private String qualification;

    @ApiModelProperty("单位沿革")
    private String history;

    @ApiModelProperty("测试设备")
    private String mainTestEquipment;

    @ApiModelProperty("重要研发记录")
    private String majorDevelopRecord;

    @ApiModelProperty("单位地址")
    private String address;

    @ApiModelProperty("隶属关系")
    private String type;
    @ApiModelProperty("经度")
    private String latitude;
    @ApiModelProperty("纬度")
    private String longitude;
    @ApiModelProperty("经纬度坐标曾")
    private String coordinate;
    @ApiModelProperty("备注")
    private String remark;
}
