/*
 * Represents one vehicle as a plain data holder: the owning unit's name and code, identity and
 * plate number, category, make and chassis origin, device code, a two-level running state,
 * maintenance details, dates and text coordinates. Lombok generates getters, equals and hashCode
 * over the fields declared here. The explicit setters return this, so a record can be filled in
 * one chained expression. The setters only assign; nothing links stationCode to a station record
 * or checks that type holds one of the listed categories.
 */
package com.mivora.amos.boot.module.ccs.api.entity;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * With callSuper = false, fields inherited from BaseEntity are left out of equals and hashCode, so
 * two vehicles that differ only there compare equal. The setters and toString are written by hand,
 * so Lombok generates neither.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors
public class FireVehicle extends BaseEntity {

    /**
     * Fixes the serialization identifier, so changes to the field list do not alter a computed
     * one.
     */
    private static final long serialVersionUID = 1L;


    /**
     * Like every field declared here, this one takes part in equals, hashCode and toString.
     */
    private String mrid;
    /**
     * 单位名称
     */
    private String stationName;
    /**
     * 机构代码
     */
    private String stationCode;
    /**
     * 车辆名称
     */
    private String name;

    /**
     * 车牌号
     */
    private String number;

    /**
     * 车辆分类 FIRE 消防车   EMERGENCY 救护车
     */
    private String type;
    /**
     * 车辆规格型号
     */
    private String standard;
    /**
     * 车辆生产厂家
     */
    private String manufacturer;
    /**
     * 车辆品牌
     */
    private String brand;

    /**
     * 车辆生产国别
     */
    private String country;
    /**
     * 底盘生产国别
     */
    private String chassisCountry;
    /**
     * 底盘品牌
     */
    private String chassisBrand;
    /**
     * 车辆设备代码
     */
    private String iotCode;
    /**
     * 一级状态 待执勤，巡逻，训练，待命执勤，待机，备战，列入救援，出警，返程，行驶中，停靠保养，故障，维修，停靠不正常
     */
    private String state;
    /**
     * 二级状态
     */
    private String startState;
    /**
     * 最近发动时间
     */
    private Date lastStartDate;
    /**
     * 维修单位
     */
    private String maintenanceUnit;
    /**
     * 首次保养时间
     */
    private Date firstmaintenanceDate;
    /**
     * 保养间隔
     */
    private String maintenanceFrequency;
    /**
     * 保养联系电话
     */
    private String maintenancePhone;

    /**
     * 装备更新日期
     */

    private Date updatedate;
    /**
     * 经度
     */
    private String lng;
    /**
     * 纬度
     */
    private String lat;


    /**
     * Assigns and returns this for chaining; a null argument is stored as null.
     */
    public FireVehicle setMrid(String mrid) {
        this.mrid = mrid;
        return this;
    }

    public FireVehicle setStationName(String stationName) {
        this.stationName = stationName;
        return this;
    }

    public FireVehicle setStationCode(String stationCode) {
        this.stationCode = stationCode;
        return this;
    }

    public FireVehicle setName(String name) {
        this.name = name;
        return this;
    }

    public FireVehicle setNumber(String number) {
        this.number = number;
        return this;
    }

    /**
     * The value is stored as free text, so a value other than FIRE or EMERGENCY is accepted
     * unchanged.
     */
    public FireVehicle setType(String type) {
        this.type = type;
        return this;
    }
    public FireVehicle setStandard(String standard) {
        this.standard = standard;
        return this;
    }
    public FireVehicle setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
        return this;
    }
    public FireVehicle setBrand(String brand) {
        this.brand = brand;
        return this;
    }
    public FireVehicle setCountry(String country) {
        this.country = country;
        return this;
    }
    public FireVehicle setChassisCountry(String chassisCountry) {
        this.chassisCountry = chassisCountry;
        return this;
    }
    public FireVehicle setChassisBrand(String chassisBrand) {
        this.chassisBrand = chassisBrand;
        return this;
    }
    public FireVehicle setIotCode(String iotCode) {
        this.iotCode = iotCode;
        return this;
    }
    /**
     * The first-level state and startState are set independently; this does not clear or check the
     * second-level value.
     */
    public FireVehicle setState(String state) {
        this.state = state;
        return this;
    }
    public FireVehicle setStartState(String startState) {
        this.startState = startState;
        return this;
    }
    /**
     * The Date reference is stored directly, not copied, so a later setTime on the caller's object
     * shows up in this entity.
     */
    public FireVehicle setLastStartDate(Date lastStartDate) {
        this.lastStartDate = lastStartDate;
        return this;
    }
    public FireVehicle setMaintenanceUnit(String maintenanceUnit) {
        this.maintenanceUnit = maintenanceUnit;
        return this;
    }
    public FireVehicle setFirstmaintenanceDate(Date firstmaintenanceDate) {
        this.firstmaintenanceDate = firstmaintenanceDate;
        return this;
    }
    /**
     * The interval is kept as text, so no date arithmetic with firstmaintenanceDate happens here.
     */
    public FireVehicle setMaintenanceFrequency(String maintenanceFrequency) {
        this.maintenanceFrequency = maintenanceFrequency;
        return this;
    }
    public FireVehicle setMaintenancePhone(String maintenancePhone) {
        this.maintenancePhone = maintenancePhone;
        return this;
    }
    public FireVehicle setUpdatedate(Date updatedate) {
        this.updatedate = updatedate;
        return this;
    }
    /**
     * Coordinates are strings, stored without parsing or range checks.
     */
    public FireVehicle setLng(String lng) {
        this.lng = lng;
        return this;
    }
    public FireVehicle setLat(String lat) {
        this.lat = lat;
        return this;
    }

    /**
     * This hand-written override takes the place of a Lombok-generated toString.
     */
    @Override
    public String toString() {
        // Dates print via Date.toString in the JVM's default time zone and nulls print as null, so
        // an empty vehicle gives "FireVehicle{ mrid=null stationName=null ... lat=null}";
        // BaseEntity fields are not shown.
        return "FireVehicle{" +
                " mrid=" + mrid +
                " stationName=" + stationName +
                " stationCode=" + stationCode +
                " name=" + name +
                " number=" + number +
                " type=" + type +
                " standard=" + standard +
                " manufacturer=" + manufacturer +
                " brand=" + brand +
                " country=" + country +
                " chassisCountry=" + chassisCountry +
                " chassisBrand=" + chassisBrand +
                " iotCode=" + iotCode +
                " state=" + state +
                " startState=" + startState +
                " lastStartDate=" + lastStartDate +
                " maintenanceUnit=" + maintenanceUnit +
                " firstmaintenanceDate=" + firstmaintenanceDate +
                " maintenanceFrequency=" + maintenanceFrequency +
                " maintenancePhone=" + maintenancePhone +
                " updatedate=" + updatedate +
                " lng=" + lng +
                " lat=" + lat +
                "}";
    }
}
