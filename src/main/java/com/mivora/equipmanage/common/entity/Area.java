/*
 * Maps rows of the wl_area table to Java objects through MyBatis-Plus, describing an area by name,
 * code, type, organisation and place in a hierarchy. Lombok generates the accessors, and setters
 * return the object so calls can chain.
 */
package com.mivora.equipmanage.common.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;

@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "Area对象", description = "")
@TableName("wl_area")
public class Area extends BaseEntity {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "分区名称")
    private String              name;
    @ApiModelProperty(value = "分区编码")
    private String              code;
    @ApiModelProperty(value = "分区类型")
    private String              type;
    /**
     * 父分区id
     */
    @ApiModelProperty(value = "父分区id")
    private Long                parentId;
    @ApiModelProperty(value = "备注")
    private String              remark;
    /**
     * 分区风险点
     */
    @ApiModelProperty(value = "分区风险点")
    @TableField
    private Long                riskPointId;

    /**
     * Being a Boolean, this can also be null, not just true or false.
     */
    @ApiModelProperty(value = "是否删除 0 否 1 删除")
    private Boolean             isDelete;
    @ApiModelProperty(value = "所属组织编码")
    @TableField
    private String              orgCode;

    @ApiModelProperty(value = "创建人id")
    @TableField
    private Long                creatorId;
    private String              bizOrgName;
    private String              bizOrgCode;

    @ApiModelProperty(value = "显示名称")
    private String              label;
    @ApiModelProperty(value = "层级")
    private Integer             tier;
    /**
     * The comma-separated ancestor ids sit beside parentId and tier to describe the hierarchy.
     */
    @ApiModelProperty(value = "祖级id, 逗号分隔")
    private String              ancestors;
    @ApiModelProperty(value = "排序")
    private Integer             orderBy;
    @ApiModelProperty(value = "扩展字段1")
    private String              def1;
    @ApiModelProperty(value = "创建时间")
    private java.util.Date      createTime;
    @ApiModelProperty(value = "更新时间")
    private java.util.Date      updateDate;

}
