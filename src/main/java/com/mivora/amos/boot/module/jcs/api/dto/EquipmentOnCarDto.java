/*
 * Carries one equipment-on-car record as fifteen nullable fields, with plain getters and setters
 * and value-based equals, hashCode and toString. The getters, setters, equals, canEqual, hashCode
 * and toString that Lombok's @Data would generate are all written out here. Lombok skips any
 * method that is already declared, so these hand-written bodies are the ones that run. equals,
 * hashCode and toString each read every field through its getter in the same declaration order. A
 * field that is added or removed must therefore be changed in all three, or equal objects may stop
 * hashing alike.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import java.util.Date;
import lombok.Data;

@Data
public class EquipmentOnCarDto {
    /**
     * Every field is a boxed or reference type with no initial value, so a new instance starts
     * with all fields null until a setter fills them.
     */
    private Long carId;
    private Long equipmentDetailId;
    private Long stockDetailId;
    /**
     * amount is a Double, so equals compares it with Double.equals: two NaN values count as equal,
     * while 0.0 and -0.0 do not.
     */
    private Double amount;
    private Long equipmentSpecificId;
    private String equipmentSpecificName;
    private String equipmentSpecificCode;
    private String equipmentName;
    private String status;
    private String area;
    private Long warehouseId;
    private Long warehouseStructureId;
    private Long equipmentOnCarId;
    /**
     * The setter stores the caller's Date object itself and the getter hands it back. Changing
     * that Date afterwards therefore changes this record's equality and hash.
     */
    private Date createDate;
    private String equipDefinitionName;

    /**
     * Getters return the stored field as is, null included. equals, hashCode and toString read
     * through these getters rather than the fields, so a subclass that overrides a getter also
     * changes their results.
     */
    public Long getCarId() {
        return carId;
    }

    public Long getEquipmentDetailId() {
        return equipmentDetailId;
    }

    public Long getStockDetailId() {
        return stockDetailId;
    }

    public Double getAmount() {
        return amount;
    }

    public Long getEquipmentSpecificId() {
        return equipmentSpecificId;
    }

    public String getEquipmentSpecificName() {
        return equipmentSpecificName;
    }

    public String getEquipmentSpecificCode() {
        return equipmentSpecificCode;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public String getStatus() {
        return status;
    }

    public String getArea() {
        return area;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public Long getWarehouseStructureId() {
        return warehouseStructureId;
    }

    public Long getEquipmentOnCarId() {
        return equipmentOnCarId;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public String getEquipDefinitionName() {
        return equipDefinitionName;
    }

    /**
     * Setters store the argument unchanged with no check, so null and any other value are
     * accepted.
     */
    public void setCarId(Long carId) {
        this.carId = carId;
    }

    public void setEquipmentDetailId(Long equipmentDetailId) {
        this.equipmentDetailId = equipmentDetailId;
    }

    public void setStockDetailId(Long stockDetailId) {
        this.stockDetailId = stockDetailId;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setEquipmentSpecificId(Long equipmentSpecificId) {
        this.equipmentSpecificId = equipmentSpecificId;
    }

    public void setEquipmentSpecificName(String equipmentSpecificName) {
        this.equipmentSpecificName = equipmentSpecificName;
    }

    public void setEquipmentSpecificCode(String equipmentSpecificCode) {
        this.equipmentSpecificCode = equipmentSpecificCode;
    }

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setWarehouseStructureId(Long warehouseStructureId) {
        this.warehouseStructureId = warehouseStructureId;
    }

    public void setEquipmentOnCarId(Long equipmentOnCarId) {
        this.equipmentOnCarId = equipmentOnCarId;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setEquipDefinitionName(String equipDefinitionName) {
        this.equipDefinitionName = equipDefinitionName;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once. Anything that is not an EquipmentOnCarDto is
        // unequal, and that includes null, because instanceof is false for null.
        if (o == this) return true;
        if (!(o instanceof EquipmentOnCarDto)) return false;
        final EquipmentOnCarDto other = (EquipmentOnCarDto) o;
        // This asks the other object's canEqual about this one. A subclass that overrides canEqual
        // to accept only its own type will refuse to equal a plain instance from either side,
        // which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$carId = this.getCarId();
        final Object other$carId = other.getCarId();
        // Each field pair matches when both are null, or when this side's equals accepts the
        // other. The first mismatch returns false, so the field order only affects how soon the
        // comparison stops.
        if (this$carId == null ? other$carId != null : !this$carId.equals(other$carId)) return false;
        final Object this$equipmentDetailId = this.getEquipmentDetailId();
        final Object other$equipmentDetailId = other.getEquipmentDetailId();
        if (this$equipmentDetailId == null ? other$equipmentDetailId != null : !this$equipmentDetailId.equals(other$equipmentDetailId)) return false;
        final Object this$stockDetailId = this.getStockDetailId();
        final Object other$stockDetailId = other.getStockDetailId();
        if (this$stockDetailId == null ? other$stockDetailId != null : !this$stockDetailId.equals(other$stockDetailId)) return false;
        final Object this$amount = this.getAmount();
        final Object other$amount = other.getAmount();
        if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount)) return false;
        final Object this$equipmentSpecificId = this.getEquipmentSpecificId();
        final Object other$equipmentSpecificId = other.getEquipmentSpecificId();
        if (this$equipmentSpecificId == null ? other$equipmentSpecificId != null : !this$equipmentSpecificId.equals(other$equipmentSpecificId)) return false;
        final Object this$equipmentSpecificName = this.getEquipmentSpecificName();
        final Object other$equipmentSpecificName = other.getEquipmentSpecificName();
        if (this$equipmentSpecificName == null ? other$equipmentSpecificName != null : !this$equipmentSpecificName.equals(other$equipmentSpecificName)) return false;
        final Object this$equipmentSpecificCode = this.getEquipmentSpecificCode();
        final Object other$equipmentSpecificCode = other.getEquipmentSpecificCode();
        if (this$equipmentSpecificCode == null ? other$equipmentSpecificCode != null : !this$equipmentSpecificCode.equals(other$equipmentSpecificCode)) return false;
        final Object this$equipmentName = this.getEquipmentName();
        final Object other$equipmentName = other.getEquipmentName();
        if (this$equipmentName == null ? other$equipmentName != null : !this$equipmentName.equals(other$equipmentName)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$area = this.getArea();
        final Object other$area = other.getArea();
        if (this$area == null ? other$area != null : !this$area.equals(other$area)) return false;
        final Object this$warehouseId = this.getWarehouseId();
        final Object other$warehouseId = other.getWarehouseId();
        if (this$warehouseId == null ? other$warehouseId != null : !this$warehouseId.equals(other$warehouseId)) return false;
        final Object this$warehouseStructureId = this.getWarehouseStructureId();
        final Object other$warehouseStructureId = other.getWarehouseStructureId();
        if (this$warehouseStructureId == null ? other$warehouseStructureId != null : !this$warehouseStructureId.equals(other$warehouseStructureId)) return false;
        final Object this$equipmentOnCarId = this.getEquipmentOnCarId();
        final Object other$equipmentOnCarId = other.getEquipmentOnCarId();
        if (this$equipmentOnCarId == null ? other$equipmentOnCarId != null : !this$equipmentOnCarId.equals(other$equipmentOnCarId)) return false;
        final Object this$createDate = this.getCreateDate();
        final Object other$createDate = other.getCreateDate();
        // Date.equals compares millisecond times, so two distinct Date objects for the same
        // instant match.
        if (this$createDate == null ? other$createDate != null : !this$createDate.equals(other$createDate)) return false;
        final Object this$equipDefinitionName = this.getEquipDefinitionName();
        final Object other$equipDefinitionName = other.getEquipDefinitionName();
        if (this$equipDefinitionName == null ? other$equipDefinitionName != null : !this$equipDefinitionName.equals(other$equipDefinitionName)) return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass; equals calls it on the other object, not on
     * this one.
     */
    protected boolean canEqual(Object other) {
        return other instanceof EquipmentOnCarDto;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order as equals using result = result * 59 + fieldHash,
        // with 43 used for a null field. With every field null, the first two steps give 1*59+43 =
        // 102, then 102*59+43 = 6061. int arithmetic wraps on overflow without error, and equal
        // objects still get equal results.
        final int PRIME = 59;
        int result = 1;
        final Object $carId = this.getCarId();
        result = result * PRIME + ($carId == null ? 43 : $carId.hashCode());
        final Object $equipmentDetailId = this.getEquipmentDetailId();
        result = result * PRIME + ($equipmentDetailId == null ? 43 : $equipmentDetailId.hashCode());
        final Object $stockDetailId = this.getStockDetailId();
        result = result * PRIME + ($stockDetailId == null ? 43 : $stockDetailId.hashCode());
        final Object $amount = this.getAmount();
        // Double.hashCode XORs the high and low halves of the value's bits, in line with
        // Double.equals. As a result, 0.0 hashes to 0 while -0.0 does not.
        result = result * PRIME + ($amount == null ? 43 : $amount.hashCode());
        final Object $equipmentSpecificId = this.getEquipmentSpecificId();
        result = result * PRIME + ($equipmentSpecificId == null ? 43 : $equipmentSpecificId.hashCode());
        final Object $equipmentSpecificName = this.getEquipmentSpecificName();
        result = result * PRIME + ($equipmentSpecificName == null ? 43 : $equipmentSpecificName.hashCode());
        final Object $equipmentSpecificCode = this.getEquipmentSpecificCode();
        result = result * PRIME + ($equipmentSpecificCode == null ? 43 : $equipmentSpecificCode.hashCode());
        final Object $equipmentName = this.getEquipmentName();
        result = result * PRIME + ($equipmentName == null ? 43 : $equipmentName.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $area = this.getArea();
        result = result * PRIME + ($area == null ? 43 : $area.hashCode());
        final Object $warehouseId = this.getWarehouseId();
        result = result * PRIME + ($warehouseId == null ? 43 : $warehouseId.hashCode());
        final Object $warehouseStructureId = this.getWarehouseStructureId();
        result = result * PRIME + ($warehouseStructureId == null ? 43 : $warehouseStructureId.hashCode());
        final Object $equipmentOnCarId = this.getEquipmentOnCarId();
        result = result * PRIME + ($equipmentOnCarId == null ? 43 : $equipmentOnCarId.hashCode());
        final Object $createDate = this.getCreateDate();
        result = result * PRIME + ($createDate == null ? 43 : $createDate.hashCode());
        final Object $equipDefinitionName = this.getEquipDefinitionName();
        result = result * PRIME + ($equipDefinitionName == null ? 43 : $equipDefinitionName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Builds the text from each getter in declaration order. A null field prints as the word
        // null, and createDate is rendered with Date.toString, which uses the default time zone.
        return "EquipmentOnCarDto(carId=" + this.getCarId() + ", equipmentDetailId=" + this.getEquipmentDetailId() + ", stockDetailId=" + this.getStockDetailId() + ", amount=" + this.getAmount() + ", equipmentSpecificId=" + this.getEquipmentSpecificId() + ", equipmentSpecificName=" + this.getEquipmentSpecificName() + ", equipmentSpecificCode=" + this.getEquipmentSpecificCode() + ", equipmentName=" + this.getEquipmentName() + ", status=" + this.getStatus() + ", area=" + this.getArea() + ", warehouseId=" + this.getWarehouseId() + ", warehouseStructureId=" + this.getWarehouseStructureId() + ", equipmentOnCarId=" + this.getEquipmentOnCarId() + ", createDate=" + this.getCreateDate() + ", equipDefinitionName=" + this.getEquipDefinitionName() + ")";
    }
}
