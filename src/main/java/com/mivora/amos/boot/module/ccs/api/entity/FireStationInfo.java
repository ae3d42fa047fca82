/*
 * Holds one fire station's record as a plain data holder: its name and code, a safety index with a
 * status code, label and colour, an enable flag, a text location with coordinates, the people in
 * charge with their phones, and a 3D view address. Lombok supplies getters plus equals and
 * hashCode over these fields, while the hand-written setters return the instance so calls chain,
 * e.g. new FireStationInfo().setName(n).setCode(c). No setter validates or converts its argument,
 * so keeping safetyStatus, its name and its colour consistent is left to the caller.
 */
package com.mivora.amos.boot.module.ccs.api.entity;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * FIRE_STATION实体表
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors
public class FireStationInfo extends BaseEntity {

    /**
     * Pins the identifier that Java serialization uses for this class, so adding or removing
     * fields does not change a computed value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 消防站名称
     */
    private String name;

    /**
     * 消防站编号
     */
    private String code;

    /**
     * 用电类型
     */
    private String elecTypeName;

    /**
     * 使用类型
     */
    private String useTypeName;

    /**
     * 安全指数
     */
    private BigDecimal safetyIndex;

    /**
     * 安全：1 基本安全：2 存在风险：3
     */
    private Long safetyStatus;

    /**
     * 安全状态
     */
    private String safetyStatusName;

    /**
     * 安全状态颜色标识
     */
    private String safetyStatusColor;

    /**
     * 启用状态
     */
    private Boolean status;

    /**
     * 位置
     */
    private String position;

    /**
     * 经度
     */
    private String lng;

    /**
     * 纬度
     */
    private String lat;

    /**
     * 消防站负责人
     */
    private String stationChargePerson;

    /**
     * 负责人联系电话
     */
    private String chargePersonPhone;

    /**
     * 安全负责人
     */
    private String safetyChargePerson;

    /**
     * 安全责任人联系电话
     */
    private String safetyPersonPhone;

    /**
     * 消防队长/特勤主管
     */
    private String fireCaptainPerson;

    /**
     * 消防队长/特勤主管联系电话
     */
    private String fireCaptainPhone;

    /**
     * 3d地址
     */
    private String view3dUrl;

    /**
     * Lombok skips generating a setter when a method with the same name and parameter count
     * already exists, so this chainable version is the one callers get; it stores the argument as
     * is, null included.
     */
    public FireStationInfo setName(String name) {
        this.name = name;
        return this;
    }

    public FireStationInfo setCode(String code) {
        this.code = code;
        return this;
    }

    public FireStationInfo setElecTypeName(String elecTypeName) {
        this.elecTypeName = elecTypeName;
        return this;
    }

    public FireStationInfo setUseTypeName(String useTypeName) {
        this.useTypeName = useTypeName;
        return this;
    }

    /**
     * The value is stored without any scale or range check, so 0.5 and 0.50 are kept as given, and
     * the generated equals compares them with BigDecimal.equals, under which they differ.
     */
    public FireStationInfo setSafetyIndex(BigDecimal safetyIndex) {
        this.safetyIndex = safetyIndex;
        return this;
    }

    /**
     * Only the numeric code changes here; safetyStatusName and safetyStatusColor are separate
     * fields and are not updated with it.
     */
    public FireStationInfo setSafetyStatus(Long safetyStatus) {
        this.safetyStatus = safetyStatus;
        return this;
    }

    public FireStationInfo setSafetyStatusName(String safetyStatusName) {
        this.safetyStatusName = safetyStatusName;
        return this;
    }

    public FireStationInfo setSafetyStatusColor(String safetyStatusColor) {
        this.safetyStatusColor = safetyStatusColor;
        return this;
    }

    public FireStationInfo setStatus(Boolean status) {
        this.status = status;
        return this;
    }

    public FireStationInfo setPosition(String position) {
        this.position = position;
        return this;
    }

    /**
     * Coordinates stay strings, so nothing is parsed or range-checked; "116.4" is stored verbatim.
     */
    public FireStationInfo setLng(String lng) {
        this.lng = lng;
        return this;
    }

    public FireStationInfo setLat(String lat) {
        this.lat = lat;
        return this;
    }

    public FireStationInfo setStationChargePerson(String stationChargePerson) {
        this.stationChargePerson = stationChargePerson;
        return this;
    }

    public FireStationInfo setChargePersonPhone(String chargePersonPhone) {
        this.chargePersonPhone = chargePersonPhone;
        return this;
    }

    public FireStationInfo setSafetyChargePerson(String safetyChargePerson) {
        this.safetyChargePerson = safetyChargePerson;
        return this;
    }

    public FireStationInfo setSafetyPersonPhone(String safetyPersonPhone) {
        this.safetyPersonPhone = safetyPersonPhone;
        return this;
    }

    public FireStationInfo setFireCaptainPerson(String fireCaptainPerson) {
        this.fireCaptainPerson = fireCaptainPerson;
        return this;
    }

    public FireStationInfo setFireCaptainPhone(String fireCaptainPhone) {
        this.fireCaptainPhone = fireCaptainPhone;
        return this;
    }

    public FireStationInfo setView3dUrl(String view3dUrl) {
        this.view3dUrl = view3dUrl;
        return this;
    }

    /**
     * Because this override exists, Lombok does not generate a toString for the class.
     */
    @Override
    public String toString() {
        // Each field is appended as a space-led label=value pair with no commas, and nulls print
        // as the text null. A station with only name "A" set gives "FireStationInfo{ name=A
        // code=null ... view3DUrl=null}". Inherited BaseEntity fields are not included.
        return "FireStationInfo{" +
        " name=" + name +
        " code=" + code +
        " elecTypeName=" + elecTypeName +
        " useTypeName=" + useTypeName +
        " safetyIndex=" + safetyIndex +
        " safetyStatus=" + safetyStatus +
        " safetyStatusName=" + safetyStatusName +
        " safetyStatusColor=" + safetyStatusColor +
        " status=" + status +
        " position=" + position +
        " lng=" + lng +
        " lat=" + lat +
        " stationChargePerson=" + stationChargePerson +
        " chargePersonPhone=" + chargePersonPhone +
        " safetyChargePerson=" + safetyChargePerson +
        " safetyPersonPhone=" + safetyPersonPhone +
        " fireCaptainPerson=" + fireCaptainPerson +
        " fireCaptainPhone=" + fireCaptainPhone +
        " view3DUrl=" + view3dUrl +
        "}";
    }
}
