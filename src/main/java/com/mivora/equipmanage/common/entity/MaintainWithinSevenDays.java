/*
 * Maps one row of table t_maintain_within_seven_days to a MyBatis-Plus entity: shelf cell,
 * warehouse and equipment detail ids, a decimal maintain count and two timestamps. @TableField
 * ties each field to its column. The hand-written setters return this, so a row can be filled in
 * one chained expression. equals, hashCode and toString all read the same six fields through their
 * getters. Fields inherited from BaseEntity take no part in any of them.
 */
package com.mivora.equipmanage.common.entity;

import io.swagger.annotations.ApiModel;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;

@Data
@Accessors
@ApiModel()
@EqualsAndHashCode
@TableName("t_maintain_within_seven_days")
public class MaintainWithinSevenDays extends BaseEntity {
    /**
     * Fixed at 1L, so serialized copies stay readable only while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    @TableField("shelf_cell_id")
    private Long shelfCellId;


    /**
     * BigDecimal keeps the count exact, but equals compares it with BigDecimal.equals, which
     * counts scale: 1.0 and 1.00 make two otherwise identical rows unequal.
     */
    @TableField("maintain_count")
    private BigDecimal maintainCount;
    @TableField("maintain_time")
    private Date maintainTime;
    @TableField("warehouse_id")
    private Long warehouseId;

    @TableField("equipment_detail_id")
    private Long equipmentDetailId ;
    @TableField("date_created")
    private Date dateCreated;

    public Long getShelfCellId() {
        return shelfCellId;
    }

    public BigDecimal getMaintainCount() {
        return maintainCount;
    }

    public Date getMaintainTime() {
        return maintainTime;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public Long getEquipmentDetailId() {
        return equipmentDetailId;
    }

    public Date getDateCreated() {
        return dateCreated;
    }



    /**
     * Each setter returns this, for example new
     * MaintainWithinSevenDays().setWarehouseId(3L).setShelfCellId(7L).
     */
    public MaintainWithinSevenDays setShelfCellId(Long shelfCellId) {
        this.shelfCellId = shelfCellId;
        return this;
    }

    public MaintainWithinSevenDays setMaintainCount(BigDecimal maintainCount) {
        this.maintainCount = maintainCount;
        return this;
    }

    public MaintainWithinSevenDays setMaintainTime(Date maintainTime) {
        this.maintainTime = maintainTime;
        return this;
    }

    public MaintainWithinSevenDays setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
        return this;
    }

    public MaintainWithinSevenDays setEquipmentDetailId(Long equipmentDetailId) {
        this.equipmentDetailId = equipmentDetailId;
        return this;
    }

    public MaintainWithinSevenDays setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
        return this;
    }

    @Override
    public String toString() {
        return "MaintainWithinSevenDays(shelfCellId=" + getShelfCellId()
                + ", maintainCount=" + getMaintainCount()
                + ", maintainTime=" + getMaintainTime()
                + ", warehouseId=" + getWarehouseId()
                + ", equipmentDetailId=" + getEquipmentDetailId()
                + ", dateCreated=" + getDateCreated() + ")";
    }

    public MaintainWithinSevenDays() {
    }

    /**
     * Same reference returns true at once. Otherwise both objects must pass the type and canEqual
     * checks before the six fields are compared pairwise with Objects.equals, where two nulls
     * count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MaintainWithinSevenDays)) {
            return false;
        }
        MaintainWithinSevenDays other = (MaintainWithinSevenDays) o;
        // Asking the other object's canEqual keeps equals symmetric if a subclass overrides
        // canEqual to refuse plain instances.
        if (!other.canEqual(this)) {
            return false;
        }
        return Objects.equals(getShelfCellId(), other.getShelfCellId())
                && Objects.equals(getMaintainCount(), other.getMaintainCount())
                && Objects.equals(getMaintainTime(), other.getMaintainTime())
                && Objects.equals(getWarehouseId(), other.getWarehouseId())
                && Objects.equals(getEquipmentDetailId(), other.getEquipmentDetailId())
                && Objects.equals(getDateCreated(), other.getDateCreated());
    }

    protected boolean canEqual(Object other) {
        return other instanceof MaintainWithinSevenDays;
    }

    /**
     * Uses exactly the fields equals compares, so equal rows hash alike. Changing a field while
     * the object sits in a HashSet or HashMap key strands it under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getShelfCellId(), getMaintainCount(), getMaintainTime(),
                getWarehouseId(), getEquipmentDetailId(), getDateCreated());
    }
}
