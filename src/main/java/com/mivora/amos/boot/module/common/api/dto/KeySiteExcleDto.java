/*
 * Holds one row of a key fire-prevention site for Excel reading and writing and for API
 * documentation. Fields marked ExcelProperty are the sheet's columns, and those marked ExcelIgnore
 * stay out of the sheet. For the owning unit and the building, the sheet carries only the name,
 * and the matching id field is kept outside the sheet. Several columns are tagged with an
 * ExplicitConstraint whose source is a CommonExplicitConstraint entry: unit, building, fire
 * endurance rating and use nature. The fire facilities column carries the annotation with no
 * source given.
 */
package com.mivora.amos.boot.module.common.api.dto;

import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import com.mivora.amos.boot.module.common.api.enums.CommonExplicitConstraint;
import com.mivora.amos.boot.module.common.api.excel.ExplicitConstraint;

import java.io.Serializable;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every non-static field,
 * including the ignored ids and organisation code, so two rows compare equal only when those
 * hidden fields match too.
 */
@Data
@ApiModel
public class KeySiteExcleDto implements Serializable {

    /**
     * The fixed value 1 keeps the serialized form's version stable until it is changed by hand.
     * Without it, Java derives an id from the class shape, and adding a field would reject
     * previously serialized instances.
     */
    @ExcelIgnore
    private static final long serialVersionUID = 1L;

    /**
     * 序号
     */
    @ApiModelProperty("序号")
    @ExcelIgnore
    private Integer number;

    /**
     * 场所名称
     */
    @ExcelProperty
    @ApiModelProperty("场所名称")
    private String name;

    /**
     * 所属单位
     */
    @ExcelProperty
    @ExplicitConstraint(source = CommonExplicitConstraint.KEY_FIRE_UNIT)
    @ApiModelProperty("所属单位")
    private String belongName;
    /**
     * 所属单位id
     */
    @ExcelIgnore
    private Long belongId;


    /**
     * 所在建筑
     */
    @ExcelProperty
    @ExplicitConstraint(source = CommonExplicitConstraint.KEY_FIRE_BUILDING)
    @ApiModelProperty("所在建筑")
    private String buildingName;
    /**
     * 所在建筑id
     */
    @ExcelIgnore
    private Long buildingId;

    /**
     * 地址代码
     */
    @ExcelProperty
    @ApiModelProperty("地址代码")
    private String addressDesc;

    /**
     * 建筑面积
     */
    @ExcelProperty
    @ApiModelProperty("建筑面积(m²)")
    private String buildingArea;

    /**
     * 建筑高度
     */
    @ExcelIgnore
    @ApiModelProperty("建筑高度（m）")
    private String buildingHeight;

    /**
     * 耐火等级
     */
    @ExplicitConstraint(source = CommonExplicitConstraint.KEY_FIRE_FIREENDURANCERATE)
    @ExcelProperty
    @ApiModelProperty("建筑耐火等级")
    private String fireEnduranceRate;

    /**
     * 使用性质
     */
    @ExplicitConstraint(source = CommonExplicitConstraint.BUILDING_USE_NATURE)
    @ExcelProperty
    @ApiModelProperty("使用性质")
    private String useNature;

    /**
     * 负责人
     */
    @ExcelIgnore
    @ApiModelProperty("负责人")
    private String chargePerson;
    /**
     * 负责人id
     */
    @ExcelIgnore
    @ApiModelProperty("负责人id")
    private String chargePersonId;

    /**
     * 重点防火原因
     */
    @ExcelProperty
    @ApiModelProperty("重点防火原因")
    private String keyPreventionReason;
    /**
     * 消防设施信息
     */
    @ExplicitConstraint
    @ExcelProperty
    @ApiModelProperty("消防设施信息")
    private String fireFacilitiesInfo;
    /**
     * 防火标识
     */
    @ExcelProperty
    @ApiModelProperty("防火标识")
    private String firePreventionFlagName;

    /**
     * 火灾危险源
     */
    @ExcelProperty
    @ApiModelProperty("火灾危险源")
    private String hazard;

    /**
     * 防火安全管理措施
     */
    @ExcelProperty
    @ApiModelProperty("防火安全管理措施")
    private String safetyManagementMeasures;

    /**
     * 防火安全技术措施
     */
    @ExcelProperty
    @ApiModelProperty("防火安全技术措施")
    private String preventiveMeasures;

    /**
     * 备注
     */
    @ExcelProperty
    @ApiModelProperty("备注")
    private String remark;

    /**
     * 所属单位
     */
    @ExcelIgnore
    @ApiModelProperty("所属公司")
    private String bizOrgName;
    /**
     * 所属单位code
     */
    @ExcelIgnore
    @ApiModelProperty(value = "所属公司code")
    private String bizOrgCode;
}
