package com.mivora.equipmanage.common.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableField;

/**
 * <p>
 * 表单实例表(设备)
 * </p>
 */
@Data
@EqualsAndHashCode()
@ApiModel()
public class FormInstance {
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
    private Long instanceId;

    /**
     * 组内列ID
     */
    @ApiModelProperty(value = "")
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
}
