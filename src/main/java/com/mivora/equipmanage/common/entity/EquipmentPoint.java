/*
 * Maps one equipment point from t_equipment_point: an amount of equipment registered at a
 * location, which can be bound to a QR code. Besides the equipment, category and unit ids, it
 * stores their names as text, and it records who created the point and in which organisation.
 */
package com.mivora.equipmanage.common.entity;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

/**
 * 装备点位（快速点）：一件装备在某个位置上的登记，可绑定二维码。
 */
@Data
@Accessors(chain = true)
@TableName("t_equipment_point")
@ApiModel(value = "EquipmentPoint对象", description = "装备点位")
public class EquipmentPoint implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * ASSIGN_ID fills a null id on insert, and the id is written to JSON as a string to keep its
     * digits intact in JavaScript.
     */
    @TableId(value = "id", type = IdType.ASSIGN_ID)
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("点位名称")
    private String name;

    @ApiModelProperty("点位编码")
    private String code;

    @ApiModelProperty("二维码")
    private String qrCode;

    @ApiModelProperty("点位类型（字典编码）")
    private String type;

    @ApiModelProperty("点位类型名称")
    private String typeName;

    @ApiModelProperty("装备定义id")
    private Long equipmentId;

    @ApiModelProperty("装备名称")
    private String equipmentName;

    @ApiModelProperty("装备分类id")
    private Long categoryId;

    @ApiModelProperty("装备分类名称")
    private String categoryName;

    @ApiModelProperty("计量单位id")
    private Long unitId;

    @ApiModelProperty("计量单位名称")
    private String unitName;

    @ApiModelProperty("数量")
    private Integer amount;

    @ApiModelProperty("位置")
    private String location;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("创建人id")
    private String createUserId;

    @ApiModelProperty("创建人机构编码")
    private String createOrgCode;

    /**
     * Marked to be filled on insert by MyBatis-Plus field fill. The entity has no update date, so
     * edits leave no timestamp.
     */
    @TableField(value = "create_date", fill = FieldFill.INSERT)
    private Date createDate;
}
