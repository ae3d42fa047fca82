/*
 * Maps one row of table wl_form_group_equip through MyBatis-Plus, with Lombok generating
 * accessors; the bare @EqualsAndHashCode leaves callSuper false, so equality compares only the
 * fields declared here and none from BaseEntity.
 */
package com.mivora.equipmanage.common.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;

/**
 * <p>
 * 表单组表
 * </p>
 */
@Data
@EqualsAndHashCode()
@ApiModel()
@TableName("wl_form_group_equip")
public class FormGroupEquip extends BaseEntity {

    /**
     * 分组名称
     */
    @ApiModelProperty(value = "")
    private String groupName;

    /**
     * 分组code
     */
    @ApiModelProperty(value = "")
    private String groupCode;

    /**
     * 表单组类型
     */
    @ApiModelProperty(value = "")
    private String groupType;

    /**
     * 允许操作的方法
     */
    @ApiModelProperty(value = "")
    private String allowOperation;
    @ApiModelProperty()
    private Long creatorId;
}
