/*
 * Maps wl_form_group_column, which holds the field definitions of form groups. It does not extend
 * BaseEntity, and its key is the groupColumnId field stored in the id column. groupId and
 * groupCode each tie a column to its group. Four transient fields travel in JSON without touching
 * the table.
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
 * 表单组列: one field of a form group. constraint 3 marks a column that is not filled in.
 * x, y, z and address are carried for facility forms only and are not stored.
 */
@Data
@ApiModel("表单组列")
@TableName("wl_form_group_column")
public class FormGroupColumn implements Serializable {

    private static final long serialVersionUID = 1L;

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

    @ApiModelProperty("数据类型: STRING, INTEGER, FLOAT, DOUBLE, BOOLEAN, STRING JSON ...")
    private String dataType;

    /**
     * constraint is an SQL reserved word, so the column name is quoted in backticks for the
     * generated SQL.
     */
    @ApiModelProperty("约束, 3 = 不录入")
    @TableField("`constraint`")
    private Integer constraint;

    @ApiModelProperty("查询策略")
    private String queryStrategy;

    @ApiModelProperty("枚举来源")
    private String enumDatabase;

    @ApiModelProperty("排序")
    private Integer sortNum;

    @ApiModelProperty("所属组织机构代码")
    private String orgCode;

    /**
     * exist = false keeps x, like y, z and address, out of every generated select, insert and
     * update. They live only in memory and JSON.
     */
    @TableField(exist = false)
    private String x;

    @TableField(exist = false)
    private String y;

    @TableField(exist = false)
    private String z;

    @TableField(exist = false)
    private String address;
}
