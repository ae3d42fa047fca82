/*
 * Maps one row of the t_warehouse table through MyBatis-Plus, with Lombok generating accessors and
 * chaining setters that return the instance, so calls like new
 * Warehouse().setName(a).setLevel("1") compose. Most fields are columns, but the three marked
 * exist=false are skipped by inserts, updates and selects and stay null unless service code sets
 * them. Three hand-written getters expose existing columns under other property names without
 * adding storage.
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

/**
 * With callSuper left at its default of false, equals and hashCode compare only the fields
 * declared here, so two rows that differ only in inherited BaseEntity fields count as equal.
 */
@EqualsAndHashCode
@Data
@Accessors(chain = true)
@ApiModel
@TableName("t_warehouse")
public class Warehouse extends BaseEntity {

    private static final long serialVersionUID=1L;

    /**
     * 名称
     */
    @ApiModelProperty(value = "名称")
    private String name;

    /**
     * 联系电话
     */
    @ApiModelProperty(value = "联系电话")
    private String telephone;

    /**
     * 值班电话
     */
    @ApiModelProperty(value = "值班电话")
    private String dutyTelephone;

    /**
     * 描述
     */
    @ApiModelProperty(value = "描述")
    private String remark;

    /**
     * 级别 0:非列管 1:校级 2:院系级
     */
    @ApiModelProperty(value = "级别 0:非列管 1:校级 2:院系级")
    private String level;

    /**
     * 	负责人
     */
    @ApiModelProperty(value = "负责人")
    private String owner;

    /**
     * 归属人ID
     */
    @ApiModelProperty(value = "归属人ID")
    @TableField
    private Long userId;
    
    /**
     * 归属人名
     */
    @ApiModelProperty(value = "归属人名")
    @TableField
    private String userName;

    /**
     * 归属部门编码
     */
    @ApiModelProperty(value = "归属部门编码")
    @TableField
    private String orgCode;

    /**
     * 归属单位名称
     */
    @ApiModelProperty(value = "归属单位名称")
    @TableField
    private String companyName;

    /**
     * 第三方业务主键
     */
    @ApiModelProperty(value = "第三方业务主键")
    private Long sourceId;

    /**
     * 第三方code
     */
    @ApiModelProperty(value = "第三方code")
    private String sourceCode;
    @ApiModelProperty(value = "编码")
    private String code;

    @ApiModelProperty(value = "单位编码")
    private String uconde;

    /**
     * Kept as an Integer so an unset value stays null rather than silently reading as 0.
     */
    @ApiModelProperty(value = "是否密集库 0:否 1:是")
    private Integer dense;

    @ApiModelProperty(value = "密集库分组")
    private String denseGroup;

    // 以下为扫码出入库服务（QREquipmentKnowledgeServiceImpl）读取的成员，不是本表的列
    /** 仓库类型（WarehouseTypeEnum 的编码，4 为消防车配备） */
    @TableField(exist = false)
    private Integer warehouseType;
    /** 地址 */
    @TableField(exist = false)
    private String address;
    /** 关联对象id（消防车配备时为车辆id） */
    @TableField(exist = false)
    private Long relId;

    /**
     * 仓库名称（同 name）
     */
    public String getWarehouseName() {
        // These getters return the backing field itself, so setting name, owner or telephone
        // changes what they return; MyBatis-Plus builds its column map from fields, so they add no
        // column.
        return name;
    }

    /**
     * 联系人（同 owner）
     */
    public String getContactPerson() {
        return owner;
    }

    /**
     * 联系电话（同 telephone）
     */
    public String getPhoneNumber() {
        return telephone;
    }
}
