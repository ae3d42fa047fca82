/*
 * Maps t_unit rows, with setters that chain. equals and hashCode compare only the fields declared
 * here, so two units with the same values are equal whatever their inherited fields hold.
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
 * 计量单位。单位可分层：parentId 指向上级单位的 id，fatherCode 是上级单位 id 的字符串形式，顶级为 "0"。
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@ApiModel(value = "Unit对象", description = "计量单位表")
@TableName("t_unit")
public class Unit extends BaseEntity {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "名称")
    private String name;

    @ApiModelProperty(value = "符号")
    private String symbol;

    @ApiModelProperty(value = "上级单位id")
    private Long parentId;

    /**
     * Example: a unit under the unit with id 17 has parentId 17 and fatherCode "17". Nothing in
     * this class keeps the two fields in step.
     */
    @ApiModelProperty(value = "上级单位编码，顶级为0")
    private String fatherCode;

    @ApiModelProperty(value = "单位类型，消防机构为 fireAgency")
    private String type;

    @ApiModelProperty(value = "备注")
    private String remark;
}
