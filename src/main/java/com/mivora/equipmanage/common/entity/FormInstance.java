package com.mivora.equipmanage.common.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;

/**
 * <p>
 * 表单实例表(设备)
 * </p>
 */
@Data
@EqualsAndHashCode()
@ApiModel()
@TableName("wl_form_instance")
public class FormInstance extends BaseEntity {
    /**
     * 字段名称
     */
    @ApiModelProperty(value = "")
    private String fieldName;

    /**
     * 字段中文名称
     */
    @ApiModelProperty(value = "")
    private String fieldLabel;

    /**
     * 字段类型
     */

    @ApiModelProperty(value = "字段类型")
    private String dataType;

    /**
     * 表单组ID
     */
    @ApiModelProperty(value = "")
    private Long groupId;

    /**
     * 字段值
     */
    @ApiModelProperty(value = "")
    private String fieldValue;

    /**
     * 字段组类型
     */
    @ApiModelProperty(value = "字段组类型")
    private String groupType;

    /**
     * 实例ID
     */
    @ApiModelProperty(value = "")
    @TableField(exist = false)
    private Long instanceId;

    /**
     * 组内列ID
     */
    @ApiModelProperty(value = "")
    @TableField(exist = false)
    private Long groupColumnId;

    /**
     * 查询策略
     */

    @ApiModelProperty(value = "")
    private String queryStrategy;
    //表单组code

    @ApiModelProperty(value = "")
    private String groupCode;
    /**
     * Only this field names its column explicitly, as CREATOR_ID; the other fields keep the
     * default mapping. It is also part of the generated equals and hashCode, so otherwise
     * identical instances from different creators are not equal.
     */
    @ApiModelProperty(value = "")
    @TableField(value="CREATOR_ID")
    private Long creatorId;

    /**
     * 实例ID: every row of one form instance holds the same value.
     */
    @ApiModelProperty(value = "实例ID")
    @TableField(value = "instance_id")
    private Long instance;

    /**
     * 组内列ID: the FormGroupColumn this row holds the value of.
     */
    @ApiModelProperty(value = "组内列ID")
    @TableField(value = "group_column_id")
    private Long formGroupColumn;

    /**
     * 字段值 (the value of the column for this instance).
     */
    @ApiModelProperty(value = "字段值")
    private String code;

    @ApiModelProperty(value = "业务数据id")
    private Long dataId;

    @ApiModelProperty(value = "表单版本")
    private String formVersion;

    @ApiModelProperty(value = "分类")
    private String category;
}
