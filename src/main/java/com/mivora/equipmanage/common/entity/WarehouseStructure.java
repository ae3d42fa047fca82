/*
 * Maps one row of t_warehouse_structure, a storage location that points to its parent through
 * parentId and to its warehouse through warehouseId, so locations form a tree. The two list fields
 * are not columns: MyBatis-Plus leaves them null on reads, and the code that builds the tree must
 * fill them. A hand-written getter exposes bizOrgName under a second property name.
 */
package com.mivora.equipmanage.common.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import java.util.List;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;

/**
 * Equality and hash code cover the declared fields, including both child lists, so comparing or
 * hashing a node walks its whole loaded subtree, while BaseEntity fields are left out.
 */
@EqualsAndHashCode
@Data
@Accessors(chain = true)
@ApiModel
@TableName("t_warehouse_structure")
public class WarehouseStructure extends BaseEntity {

    private static final long serialVersionUID=1L;


    /**
     * 编码
     */
    @ApiModelProperty(value = "编码")
    private String code;

    /**
     * 名称
     */
    @ApiModelProperty(value = "名称")
    private String name;

    /**
     * 位置名称
     */
    @ApiModelProperty(value = "位置名称")
    private String fullName;

    /**
     * 父id
     */
    @ApiModelProperty(value = "父id")
    private Long parentId;

    @ApiModelProperty(value = "xx")
    private Long cellType;

    @ApiModelProperty(value = "xx")
    private String cellCode;

    /**
     * 仓库ID
     */
    @ApiModelProperty(value = "仓库ID")
    private Long warehouseId;

    /**
     * 仓储单位名称
     */
    @ApiModelProperty(value = "仓储单位名称")
    private String bizOrgName;

    /**
     * 仓储单位编码
     */
    @ApiModelProperty(value = "仓储单位编码")
    private String bizOrgCode;

    /**
     * Although it has no Swagger annotation, it still maps as an ordinary column and is only
     * missing from the API description.
     */
    private String remark;

    /**
     * 第三方业务主键
     */
    @ApiModelProperty(value = "第三方业务主键")
    private Long sourceId;

    /**
     * 第三方id
     */
    @ApiModelProperty(value = "第三方id")
    private String sourceCode;

    @TableField(exist = false)
    private List<WarehouseStructure> children;


    @ApiModelProperty(value = "层级")
    private Integer layer;

    @ApiModelProperty(value = "建筑类型")
    private String jzlx;

    @ApiModelProperty(value = "建筑类型描述")
    private String jzlxDescribe;

    @ApiModelProperty(value = "是否上级")
    private String isUp;

    @ApiModelProperty(value = "祖先路径")
    private String strJZ;

    @ApiModelProperty(value = "位置编码")
    private String fullCode;

    @TableField(exist = false)
    private List<WarehouseStructure> subWarehouseStructures;

    /**
     * 仓储单位名称（同 bizOrgName）
     */
    public String getOrgName() {
        // Returns bizOrgName itself, so both names always agree and no separate setter is needed.
        return bizOrgName;
    }
}
