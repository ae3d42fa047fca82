/*
 * Stores one node of a generic tree in t_common_tree through MyBatis-Plus, with Lombok accessors
 * whose setters return the object for chaining. Each node points to its parent through parentId,
 * and treeType separates the trees that share the table. nodeType is a String, so its numeric
 * codes are stored and compared as text. equals and hashCode ignore the BaseEntity fields.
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
 * 树形表
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@TableName("t_common_tree" )
@ApiModel(value="CommonTree对象", description="树形表")
public class CommonTree extends  BaseEntity  {

    /**
     * Fixed serialization id, so it does not change when fields are added or removed.
     */
    private static final long serialVersionUID=1L;

    /**
     * 名称
     */
    @ApiModelProperty
    private String name;

    /**
     * 代码
     */
    @ApiModelProperty
    private String code;

    /**
     * parent id
     */
    @ApiModelProperty
    private Long parentId;

    /**
     * 树形类型：区域、燃气管理、仪表类型、部件...
     */
    @ApiModelProperty
    private String treeType;
    /***
     * 节点类型：读取node_type(0:中心;1:区域,2:站点;3：仪表,4：仪表点)
     */
    @ApiModelProperty
    private String nodeType;
    /**
     * icon
     */
    @ApiModelProperty
    private String icon;

    /**
     * sort
     */
    @ApiModelProperty
    private Integer sort;

    /**
     * 备注
     */
    @ApiModelProperty
    private String remark;
}
