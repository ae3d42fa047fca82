/*
 * Maps one row of the rescue_equipment table for MyBatis-Plus, recording a vehicle category with
 * its code and count, a fee, and a company with its id. Setters return the instance so calls
 * chain. equals, hashCode and toString each read the six fields through their getters and leave
 * inherited state out.
 */
package com.mivora.amos.boot.module.common.api.entity;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.amos.boot.biz.common.entity.BaseEntity;

import java.util.Objects;

import lombok.experimental.Accessors;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * As with any Lombok class, the methods written out by hand here are used in place of the ones the
 * annotations would otherwise generate.
 */
@Data
@EqualsAndHashCode
@Accessors
@TableName("rescue_equipment")
public class RescueEquipment extends BaseEntity<RescueEquipment> {
    private static final long serialVersionUID = 1L;
    /**
     * 车辆类别
     */
    private String vehicleType;
    /**
     * 车辆classCode
     */
    private String vehicleTypeCode;
    /**
     * 车辆数量
     */
    private Long vehicleNumber;
    /**
     * 费用
     */
    private Double fee;
    /**
     * 公司
     */
    private String company;
    /**
     * 公司ID
     */
    private Long companyId;

    public String getVehicleType() {
        return this.vehicleType;
    }

    public String getVehicleTypeCode() {
        return this.vehicleTypeCode;
    }

    /**
     * The count is a boxed Long that stays null until set, so a caller that unboxes it on a fresh
     * instance gets a NullPointerException.
     */
    public Long getVehicleNumber() {
        return this.vehicleNumber;
    }

    /**
     * A boxed Double, so an unset fee is null and kept distinct from 0.0.
     */
    public Double getFee() {
        return this.fee;
    }

    public String getCompany() {
        return this.company;
    }

    public Long getCompanyId() {
        return this.companyId;
    }

    /**
     * Returns this, so a row can be built as new
     * RescueEquipment().setVehicleType(t).setVehicleNumber(2L).setFee(f).
     */
    public RescueEquipment setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
        return this;
    }

    public RescueEquipment setVehicleTypeCode(String vehicleTypeCode) {
        this.vehicleTypeCode = vehicleTypeCode;
        return this;
    }

    public RescueEquipment setVehicleNumber(Long vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
        return this;
    }

    public RescueEquipment setFee(Double fee) {
        this.fee = fee;
        return this;
    }

    public RescueEquipment setCompany(String company) {
        this.company = company;
        return this;
    }

    public RescueEquipment setCompanyId(Long companyId) {
        this.companyId = companyId;
        return this;
    }

    @Override
    public String toString() {
        return "RescueEquipment(vehicleType=" + this.getVehicleType()
                + ", vehicleTypeCode=" + this.getVehicleTypeCode()
                + ", vehicleNumber=" + this.getVehicleNumber()
                + ", fee=" + this.getFee()
                + ", company=" + this.getCompany()
                + ", companyId=" + this.getCompanyId() + ")";
    }

    public RescueEquipment() {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RescueEquipment)) {
            return false;
        }
        RescueEquipment other = (RescueEquipment) o;
        // Checking the other object's canEqual keeps the comparison symmetric if a subclass
        // narrows what it will equal.
        if (!other.canEqual(this)) {
            return false;
        }
        // Objects.equals on the fee delegates to Double.equals, so two NaN fees count as equal
        // while 0.0 and -0.0 do not; a null field matches only another null.
        return Objects.equals(this.getVehicleType(), other.getVehicleType())
                && Objects.equals(this.getVehicleTypeCode(), other.getVehicleTypeCode())
                && Objects.equals(this.getVehicleNumber(), other.getVehicleNumber())
                && Objects.equals(this.getFee(), other.getFee())
                && Objects.equals(this.getCompany(), other.getCompany())
                && Objects.equals(this.getCompanyId(), other.getCompanyId());
    }

    protected boolean canEqual(Object o) {
        return o instanceof RescueEquipment;
    }

    @Override
    public int hashCode() {
        // Built from the same six fields as equals, so equal rows hash alike; each null field
        // contributes zero to Objects.hash.
        return Objects.hash(this.getVehicleType(), this.getVehicleTypeCode(), this.getVehicleNumber(),
                this.getFee(), this.getCompany(), this.getCompanyId());
    }
}
