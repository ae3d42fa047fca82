/*
 * Maps wl_form_group rows, each one kind of form. Groups nest through parentId, and the Lombok
 * equals and hashCode include the BaseEntity fields.
 */
package com.mivora.equipmanage.common.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 表单组: a kind of form (building, floor, room, warehouse ...). Its columns are FormGroupColumn rows with the same
 * groupCode; its instances are FormInstance rows.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("表单组")
@TableName("wl_form_group")
public class FormGroup extends BaseEntity {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("分组名称")
    private String groupName;

    @ApiModelProperty("分组code")
    private String groupCode;

    @ApiModelProperty("表单组类型")
    private String groupType;

    /**
     * Free text; this class does not check it against any list of operations.
     */
    @ApiModelProperty("允许操作的方法")
    private String allowOperation;

    @ApiModelProperty("编码")
    private String code;

    /**
     * Id of another FormGroup row, which is how groups form a tree.
     */
    @ApiModelProperty("父表单组id")
    private Long parentId;

    @ApiModelProperty("来源表id")
    private String tableId;

    @ApiModelProperty("图标")
    private String icon;

    /**
     * An Integer wrapper, so a group may have no sort value at all.
     */
    @ApiModelProperty("排序")
    private Integer sortNum;

    @ApiModelProperty("所属组织机构代码")
    private String orgCode;

    @ApiModelProperty("创建人ID")
    private Long creatorId;
}
