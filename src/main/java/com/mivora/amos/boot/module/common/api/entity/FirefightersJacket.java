/*
 * Carries protective equipment allotted to a firefighter as a plain data object with Swagger
 * annotations: which equipment and stock entry, how much, in what unit and when. Unlike the
 * education entity it neither extends BaseEntity nor names a table, and only the two date fields
 * carry @TableField. Access goes through the hand-written getters and chaining setters, which
 * Lombok's @Data leaves in place, while Lombok still supplies equals, hashCode and toString over
 * all nine instance fields.
 */
package com.mivora.amos.boot.module.common.api.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import org.springframework.format.annotation.DateTimeFormat;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableField;

/**
 * <p>
 * 消防员防护服
 * </p>
 *
 */
@Data
@EqualsAndHashCode
@Accessors
@ApiModel
public class FirefightersJacket  {

    private static final long serialVersionUID=1L;

    @ApiModelProperty
    private Long firefightersId;

    /**
     * The id is stored separately from equipmentDetailName, and nothing here keeps the two
     * consistent, so callers must set both.
     */
    @ApiModelProperty
    private Long equipmentDetailId;
    /**
     * 数量
     */
    @ApiModelProperty
    private Double amount;

    /**
     * 单位
     */
    @ApiModelProperty
    private String unit;

    /**
     * 库存详情id
     */
    @ApiModelProperty
    private Long stockDetailId;

    /**
     * 装备明细名称
     */
    @ApiModelProperty
    private String equipmentDetailName;

    /**
     * 装备类型名称
     */
    @ApiModelProperty
    private String equipmentTypeName;

    /**
     * 分配时间
     */
    @DateTimeFormat
    @TableField
    @ApiModelProperty
    private Date allotmentTime;

    /**
     * Changes only through setUpdateTime, and unlike allotmentTime it has no format annotation for
     * converting request text.
     */
    @TableField
    @ApiModelProperty
    private Date updateTime;

    
    public Long getFirefightersId() {
        return firefightersId;
    }

    
    public Long getEquipmentDetailId() {
        return equipmentDetailId;
    }

    
    /**
     * Boxed Double, so null means no amount was set, and unboxing it into a double without a check
     * throws NullPointerException.
     */
    public Double getAmount() {
        return amount;
    }

    
    public String getUnit() {
        return unit;
    }

    
    public Long getStockDetailId() {
        return stockDetailId;
    }

    
    public String getEquipmentDetailName() {
        return equipmentDetailName;
    }

    
    public String getEquipmentTypeName() {
        return equipmentTypeName;
    }

    
    public Date getAllotmentTime() {
        return allotmentTime;
    }

    
    public Date getUpdateTime() {
        return updateTime;
    }

    public FirefightersJacket setFirefightersId(Long firefightersId) {
        this.firefightersId = firefightersId;
        return this;
    }

    public FirefightersJacket setEquipmentDetailId(Long equipmentDetailId) {
        this.equipmentDetailId = equipmentDetailId;
        return this;
    }

    public FirefightersJacket setAmount(Double amount) {
        this.amount = amount;
        return this;
    }

    public FirefightersJacket setUnit(String unit) {
        this.unit = unit;
        return this;
    }

    public FirefightersJacket setStockDetailId(Long stockDetailId) {
        this.stockDetailId = stockDetailId;
        return this;
    }

    public FirefightersJacket setEquipmentDetailName(String equipmentDetailName) {
        this.equipmentDetailName = equipmentDetailName;
        return this;
    }

    public FirefightersJacket setEquipmentTypeName(String equipmentTypeName) {
        this.equipmentTypeName = equipmentTypeName;
        return this;
    }

    public FirefightersJacket setAllotmentTime(Date allotmentTime) {
        this.allotmentTime = allotmentTime;
        return this;
    }

    /**
     * Like the other setters it stores the reference as given, so the caller still holds the same
     * mutable Date and later changes to it show through this object.
     */
    public FirefightersJacket setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
        return this;
    }
}
