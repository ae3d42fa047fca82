/*
 * Carries a fire chemical's descriptive data through the API: identifiers, composition, hazards
 * and handling advice. Lombok generates the accessors. Because of callSuper, equals and hashCode
 * also compare the fields inherited from BaseDto. The Swagger labels are the names shown in the
 * API documentation.
 */
package com.mivora.amos.boot.module.common.api.dto;

import java.util.Date;

import com.mivora.amos.boot.biz.common.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 消防化学物品: the model of a FireChemical record (same properties, plus the common ones of BaseDto).
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "FireChemicalDto", description = "消防化学物品")
public class FireChemicalDto extends BaseDto {

    /**
     * The Java serialization version id; changing it makes earlier serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "CAS编号")
    private String casNo;

    @ApiModelProperty(value = "危规号")
    private String dangerId;

    @ApiModelProperty(value = "防护措施")
    private String defendWay;

    @ApiModelProperty(value = "处置方法")
    private String dispose;

    @ApiModelProperty(value = "英文名")
    private String englishName;

    @ApiModelProperty(value = "化学式")
    private String formula;

    @ApiModelProperty(value = "主要成分")
    private String ingredient;

    @ApiModelProperty(value = "泄漏处理")
    private String leakWay;

    @ApiModelProperty(value = "名称")
    private String name;

    @ApiModelProperty(value = "理化性质")
    private String property;

    @ApiModelProperty(value = "贮存方法")
    private String store;

    @ApiModelProperty(value = "中毒症状")
    private String symptom;

    @ApiModelProperty(value = "禁忌")
    private String tabu;

    /**
     * typeCode is the type's code and type is its display name; keep them consistent when setting
     * either.
     */
    @ApiModelProperty(value = "类型code")
    private String typeCode;

    @ApiModelProperty(value = "类型名称")
    private String type;

    @ApiModelProperty(value = "UN号")
    private String un;

    /**
     * The image is kept as a single string.
     */
    @ApiModelProperty(value = "图片")
    private String image;

    @ApiModelProperty(value = "更新时间")
    private Date updateTime;
}
