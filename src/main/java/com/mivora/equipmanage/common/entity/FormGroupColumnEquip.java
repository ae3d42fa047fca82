/*
 * Maps wl_form_group_column_equip, which holds the field definitions of equipment form groups. It
 * handles its key and the constraint column the same way as the general column table. It adds
 * fieldName, fieldLabel and an equipment category, and every field here is a stored column.
 */
package com.mivora.equipmanage.common.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 表单组列(装备): one field of an equipment form group. constraint 3 marks a column that is not filled in.
 */
@Data
@ApiModel("表单组列(装备)")
@TableName("wl_form_group_column_equip")
public class FormGroupColumnEquip implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Stored in the id column. It is generated on insert when null and written to JSON as a
     * string.
     */
    @TableId(value = "id", type = IdType.ASSIGN_ID)
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty("列id")
    private Long groupColumnId;

    @ApiModelProperty("表单组id")
    private Long groupId;

    @ApiModelProperty("表单组code")
    private String groupCode;

    @ApiModelProperty("字段code")
    private String columnCode;

    @ApiModelProperty("字段名称")
    private String columnName;

    @ApiModelProperty("字段名")
    private String fieldName;

    @ApiModelProperty("字段中文名")
    private String fieldLabel;

    @ApiModelProperty("数据类型")
    private String dataType;

    /**
     * The backticks quote the reserved word constraint in generated SQL. Being an Integer wrapper,
     * the value may also be null.
     */
    @ApiModelProperty("约束, 3 = 不录入")
    @TableField("`constraint`")
    private Integer constraint;

    @ApiModelProperty("查询策略")
    private String queryStrategy;

    @ApiModelProperty("排序")
    private Integer sortNum;

    /**
     * A plain String; nothing here checks that it names an existing category.
     */
    @ApiModelProperty("装备分类")
    private String fireEquipmentCategory;
}
