/*
 * Maps rows of t_equipment_standard. Each setter returns this, so a standard can be filled in one
 * chain. equals and hashCode compare only the fields declared here and not those inherited from
 * BaseEntity, so two standards with the same declared values are equal even when their inherited
 * fields differ.
 */
package com.mivora.equipmanage.common.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 装备标准：一条标准对应一种装备（装备id、名称、编码及其分类），并记录标准名称与标准键。
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@ApiModel(value = "EquipmentStandard对象", description = "装备标准表")
@TableName("t_equipment_standard")
public class EquipmentStandard extends BaseEntity {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "装备id")
    private String equipmentId;

    @ApiModelProperty(value = "装备名称")
    private String equipmentName;

    @ApiModelProperty(value = "装备编码")
    private String equipmentCode;

    /**
     * Held as a Long while the other codes in the row are Strings, so a category code with leading
     * zeros or letters cannot be kept here as written.
     */
    @ApiModelProperty(value = "装备分类编码")
    private Long equipmentStyleCode;

    @ApiModelProperty(value = "装备分类名称")
    private String equipmentStyleName;

    @ApiModelProperty(value = "标准名称")
    private String standardName;

    @ApiModelProperty(value = "标准键")
    private String standardKey;

    /**
     * A String flag, so test it against the text "1" and not against a number.
     */
    @ApiModelProperty(value = "是否能源类 0 否 1 是")
    private String isEnergy;

    @ApiModelProperty(value = "类别")
    private String category;
}
