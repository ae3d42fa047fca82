/*
 * Maps one row of t_equ_property through MyBatis-Plus: the stored value of one device thing-model
 * property for a device detail. Fields marked exist = false hold joined display data, such as
 * group, unit and indicator names, that is never written to the table. Lombok generates the
 * accessors with chained setters. The hand-written getters below are JSON-ignored aliases that
 * expose the same fields under other names.
 */
package com.mivora.equipmanage.common.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.annotation.IdType;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

/**
 * <p>
 * 设备物模型属性表
 * </p>
 *
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@ApiModel(value="EquProperty对象", description="设备物模型属性表")
@TableName("t_equ_property")
public class EquProperty{

    private static final long serialVersionUID=1L;

    /**
     * MyBatis-Plus assigns an id on insert when it is null, and the ToStringSerializer writes it
     * as a JSON string so large Long values keep their precision in JavaScript clients.
     */
    @TableId(value = "id", type = IdType.ASSIGN_ID)
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty(value = "设备详情")
    private Long equipmentDetailId;

    @ApiModelProperty(value = "设备详情对应值")
    private String value;

    /**
     * Not a column: MyBatis-Plus's generated SQL skips it, so it stays null unless something sets
     * it after loading.
     */
    @ApiModelProperty(value = "是否联网")
    @TableField(exist = false)
    private Boolean isIot;

    @ApiModelProperty(value = "设备指标id")
    private Long equipmentIndexId;

    @ApiModelProperty(value = "设备分组名称")
    @TableField(exist = false)
    private String groupName;

    @ApiModelProperty(value = "单位")
    @TableField(exist = false)
    private String unitName;

    @ApiModelProperty(value = "指标名称")
    @TableField(exist = false)
    private String perfQuotaName;

    @ApiModelProperty(value = "设备指标key")
    @TableField(exist = false)
    private String equipmentIndexKey;

    @ApiModelProperty(value = "设备指标key")
    @TableField(exist = false)
    private String equipmentIndexName;

    @ApiModelProperty(value = "指标值已更新")
    private Boolean updateFlag;

    /** 同 equipmentIndexId（旧名） */
    @JsonIgnore
    public Long getPrefQuotaDetailId() {
        return equipmentIndexId;
    }

    /** 同 value（旧名） */
    @JsonIgnore
    public String getPrefValue() {
        return value;
    }

    /** 指标名称（同 perfQuotaName） */
    @JsonIgnore
    public String getPropertyName() {
        return perfQuotaName;
    }

    /** 指标值（同 value） */
    @JsonIgnore
    public String getPropertyValue() {
        return value;
    }

    /** 计量单位（同 unitName） */
    @JsonIgnore
    public String getUom() {
        return unitName;
    }

    /** 指标（旧的指标明细形式），没有指标时为 null */
    @JsonIgnore
    public TPrefQuotaDetail getPrefQuotaDetail() {
        // Returns null rather than an empty detail when no index id is set. Otherwise each call
        // builds a new object holding only the id and perfQuotaName, so edits to it never reach
        // this entity.
        if (equipmentIndexId == null) {
            return null;
        }
        TPrefQuotaDetail detail = new TPrefQuotaDetail();
        detail.setId(equipmentIndexId);
        detail.setName(perfQuotaName);
        return detail;
    }
}
