/*
 * Carries one performance index of an equipment, together with the names of its equipment, type,
 * group, signal class and unit. Setters chain. Indexes can nest: parentId points at another index
 * and level holds its depth. The class is Serializable with a fixed serialVersionUID.
 */
package com.mivora.equipmanage.common.entity.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

/**
 * 设备性能指标（连同其装备、分组、单位信息）
 */
@Data
@Accessors(chain = true)
@ApiModel(value = "EquipmentIndexVO", description = "设备性能指标")
public class EquipmentIndexVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Written as a JSON string to keep the 64-bit id exact; equipmentSpecificId and parentId go
     * out as numbers.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("指标名称")
    private String name;

    @ApiModelProperty("指标键")
    private String nameKey;

    @ApiModelProperty("值类型")
    private String valType;

    @ApiModelProperty("值名称")
    private String valName;

    /**
     * value and perfValue are both text, and valType names the value's type, so a reader must
     * parse any numeric reading itself.
     */
    @ApiModelProperty("指标值")
    private String value;

    @ApiModelProperty("性能指标名称")
    private String perfQuotaName;

    @ApiModelProperty("性能指标值")
    private String perfValue;

    @ApiModelProperty("分组名称")
    private String groupName;

    /**
     * A Boolean wrapper, so Lombok generates getIsGroup and setIsGroup and the JSON property is
     * isGroup. A null value is neither true nor false.
     */
    @ApiModelProperty("是否分组")
    private Boolean isGroup;

    @ApiModelProperty("上级指标id")
    private Long parentId;

    @ApiModelProperty("层级")
    private Integer level;

    @ApiModelProperty("单位")
    private String unit;

    @ApiModelProperty("单位名称")
    private String unitName;

    /**
     * Lombok names it the same way as isGroup: getIsIot, with the JSON property isIot.
     */
    @ApiModelProperty("是否物联指标")
    private Boolean isIot;

    /**
     * A String id, while equipmentSpecificId below is a Long.
     */
    @ApiModelProperty("装备id")
    private String equipmentId;

    @ApiModelProperty("装备名称")
    private String equipmentName;

    @ApiModelProperty("装备类型id")
    private Long equipmentTypeId;

    @ApiModelProperty("装备类型名称")
    private String equipmentTypeName;

    @ApiModelProperty("信号分类")
    private Long signalClassify;

    @ApiModelProperty("信号分类名称")
    private String signalClassifyName;

    @ApiModelProperty("器材id")
    private Long equipmentSpecificId;

    @ApiModelProperty("器材编码")
    private String specificCode;

    @ApiModelProperty("类型名称")
    private String typeName;

    @ApiModelProperty("类型编码")
    private String typeCode;

    @ApiModelProperty("排序")
    private Integer sortNum;

    @ApiModelProperty("修改时间")
    private Date updateDate;
}
