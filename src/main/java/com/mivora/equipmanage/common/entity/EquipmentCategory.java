/*
 * Maps a row of table t_equipment_category through MyBatis-Plus and also serves as a TreeNode
 * keyed by its Long id and parentId, so categories can be nested into a tree. Fields marked exist
 * = false are not columns and are filled only in memory. Children are kept sorted by id through
 * compareTo, and several getters expose code, name and parentId under other property names.
 */
package com.mivora.equipmanage.common.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import com.baomidou.mybatisplus.annotation.TableField;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;
import org.typroject.tyboot.core.foundation.utils.TreeNode;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;

/**
 * <p>
 * 类别表
 * </p>
 */
@Data
@EqualsAndHashCode
@Accessors(chain = true)
@ApiModel
@TableName("t_equipment_category")
public class EquipmentCategory extends BaseEntity implements TreeNode<EquipmentCategory, Long, List<EquipmentCategory>>, Comparable<EquipmentCategory> {

    private static final long serialVersionUID = 1L;
    /**
     * 父类id
     */
    private Long parentId;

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
     * 是否是易耗品
     */
    @ApiModelProperty(value = "是否是易耗品")
    private Boolean isConsumptive;

    /**
     * 描述
     */
    @ApiModelProperty(value = "描述")
    private String description;

    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    private String remark;

    /**
     * 所属行业code
     */
    @ApiModelProperty(value = "所属行业code")
    private String industryCode;

    /**
     * 所属行业名称
     */
    @ApiModelProperty(value = "所属行业名称")
    @TableField(exist = false)
    private String industryName;

    /**
     * 等级
     */
    @TableField
    @ApiModelProperty(value = "指标等级")
    private String level;

    /**
     * 巡检次数
     */
    @TableField
    @ApiModelProperty(value = "巡检次数")
    private Integer patrolNum;

    /**
     * 数量
     */
    @TableField(exist = false)
    @ApiModelProperty(value = "数量")
    private Double count;

    /**
     * 数量单位
     */
    @TableField(exist = false)
    @ApiModelProperty(value = "数量单位")
    private String countName;

    /**
     * 数量类型
     */
    @ApiModelProperty(value = "数量类型")
    @TableField
    private String type;

    /**
     * Not a table column; nothing in this class sets it, so it stays false unless a caller uses
     * the Lombok setter.
     */
    @TableField(exist = false)
    private boolean hasLowerClassification;

    /**
     * Starts as an empty list so a leaf category returns an empty list rather than null;
     * setChildren fills this list, not the separate child field.
     */
    @TableField(exist = false)
    private List<EquipmentCategory> children = new ArrayList<>();

    /**
     * Stores the children ordered by id.
     */
    @Override
    public void setChildren(Collection<EquipmentCategory> children) {
        // Builds a new list ordered by compareTo, so children with ids 7, 3 and 5 are stored as 3,
        // 5, 7; every child needs a non-null id for this sort.
        this.children = children.stream().sorted().collect(Collectors.toList());
    }

    @Override
    public Long getMyId() {
        // The tree node's own key is the id inherited from BaseEntity.
        return this.getId();
    }

    @Override
    public Long getMyParentId() {
        // The tree links a node to the parent whose getMyId equals this value.
        return this.parentId;
    }

    @Override
    public int compareTo(EquipmentCategory o) {
        // Ordering uses the id alone, ascending, and ignores code and name.
        return this.getId().compareTo(o.getId());
    }

    /**
     * 上级分类 id 的文字形式，顶级分类为 "0"
     */
    public String getFatherCode() {
        // A parentId of 12 gives "12".
        return parentId == null ? "0" : String.valueOf(parentId);
    }

    /**
     * 分类编码（同 code）
     */
    public String getCategoryCode() {
        // Same value as getCode, under a second property name.
        return code;
    }

    /**
     * 分类名称（同 name）
     */
    public String getEquipmentCategory() {
        // Returns the name under a property called equipmentCategory.
        return name;
    }

    /**
     * 分类名称（同 name）
     */
    public String getCategoryName() {
        // Same as getEquipmentCategory.
        return name;
    }

    /**
     * 是否删除
     */
    private Boolean deleteFlag;

    /** 子分类（一级） */
    @TableField(exist = false)
    private List<EquipmentCategory> child;
}
