/*
 * Carries the input for recording an extinguishant loss or a refill against an on-vehicle
 * extinguishant record, as a plain mutable bean with a no-argument constructor and getter and
 * setter pairs.
 */
package com.mivora.equipmanage.common.vo;

/**
 * 灭火剂消耗记录和再灌装记录传入信息
 */
public class ExtinguishantLossRequest {
    private Long equipmentDetailId;

    /**
     * 车载灭火剂记录id（ExtinguishantOnCar）
     */
    private Long extinguishantId;

    /**
     * 耗损量
     */
    private Double count;

    /**
     * 追加量
     */
    private Double amount;

    /**
     * 追加后的灭火剂容量
     */
    private Double total;

    /**
     * Every field starts as null, and the wrapper types let an absent value stay null instead of
     * becoming zero.
     */
    public ExtinguishantLossRequest() {
    }

    public Long getEquipmentDetailId() {
        return equipmentDetailId;
    }

    public void setEquipmentDetailId(Long equipmentDetailId) {
        this.equipmentDetailId = equipmentDetailId;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getTotal() {
        return total;
    }

    /**
     * The total is stored as given; nothing in this class derives it from an earlier capacity plus
     * the added amount, or checks that they agree.
     */
    public void setTotal(Double total) {
        this.total = total;
    }

    public Long getExtinguishantId() {
        return extinguishantId;
    }

    public void setExtinguishantId(Long extinguishantId) {
        this.extinguishantId = extinguishantId;
    }

    public Double getCount() {
        return count;
    }

    public void setCount(Double count) {
        this.count = count;
    }
}
