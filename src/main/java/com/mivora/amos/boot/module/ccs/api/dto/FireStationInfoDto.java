/*
 * Holds a snapshot of one fire station for display: its name and code, a safety index with a
 * status code, name and colour, online state, map position, responsible contacts, today's alarm
 * and hazard counts and a 3D view address. It does no computation. Whatever assembles it sets each
 * value through the setters, and readers get the values back unchanged through the getters.
 * Because equality is generated with callSuper false, two instances with the same fields here
 * compare equal even when their inherited BaseDto fields differ.
 */
package com.mivora.amos.boot.module.ccs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description 消防站
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel
public class FireStationInfoDto extends BaseDto {
    /**
     * Fixed serialization id, kept stable across recompiles while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty
    private String name;// 消防站名称
    @ApiModelProperty
    private String code;// 消防站编码
    @ApiModelProperty
    private String elecTypeName;// 平台名称
    @ApiModelProperty
    private String useTypeName;// 用途名称
    /**
     * The generated equals compares this with BigDecimal.equals, which counts scale, so an index
     * of 1.0 and one of 1.00 make two otherwise identical DTOs unequal.
     */
    @ApiModelProperty
    private BigDecimal safetyIndex;// 安全指数
    /**
     * Numeric status code kept beside its display name and colour; nothing here keeps the three in
     * step, so whoever sets one must set the others.
     */
    @ApiModelProperty
    private Long safetyStatus;// 安全状态
    @ApiModelProperty
    private String safetyStatusName;// 安全状态名称
    @ApiModelProperty
    private String safetyStatusColor;// 安全状态颜色
    /**
     * Boxed, so it can be null as well as online or offline; the hand-written getter is getStatus
     * rather than an is-style name.
     */
    @ApiModelProperty
    private Boolean status;// 是否在线
    @ApiModelProperty
    private String position;// 位置
    /**
     * Longitude and latitude are plain text with no parsing or range check here, so the format is
     * whatever the caller stores.
     */
    @ApiModelProperty
    private String lng;// 经度
    @ApiModelProperty
    private String lat;// 纬度
    @ApiModelProperty
    private String stationChargePerson;// 站负责人
    @ApiModelProperty
    private String chargePersonPhone;// 站负责人电话
    @ApiModelProperty
    private String safetyChargePerson;// 安全负责人
    @ApiModelProperty
    private String safetyPersonPhone;// 安全负责人电话
    @ApiModelProperty
    private String fireCaptainPerson;// 消防大队负责人
    @ApiModelProperty
    private String fireCaptainPhone;// 消防大队负责人电话
    /**
     * Counts are boxed Long and stay null until set, so code that adds or compares them must
     * handle null rather than assume zero.
     */
    @ApiModelProperty
    private Long todayAlarmTimes;// 今日报警次数
    @ApiModelProperty
    private Long existDangerNumber;// 存在危险源个数
    @ApiModelProperty
    private String view3dUrl;// 三维视图地址

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getElecTypeName() {
        return elecTypeName;
    }

    public String getUseTypeName() {
        return useTypeName;
    }

    public BigDecimal getSafetyIndex() {
        return safetyIndex;
    }

    public Long getSafetyStatus() {
        return safetyStatus;
    }

    public String getSafetyStatusName() {
        return safetyStatusName;
    }

    public String getSafetyStatusColor() {
        return safetyStatusColor;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getPosition() {
        return position;
    }

    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }

    public String getStationChargePerson() {
        return stationChargePerson;
    }

    public String getChargePersonPhone() {
        return chargePersonPhone;
    }

    public String getSafetyChargePerson() {
        return safetyChargePerson;
    }

    public String getSafetyPersonPhone() {
        return safetyPersonPhone;
    }

    public String getFireCaptainPerson() {
        return fireCaptainPerson;
    }

    public String getFireCaptainPhone() {
        return fireCaptainPhone;
    }

    public Long getTodayAlarmTimes() {
        return todayAlarmTimes;
    }

    public Long getExistDangerNumber() {
        return existDangerNumber;
    }

    public String getView3dUrl() {
        return view3dUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setElecTypeName(String elecTypeName) {
        this.elecTypeName = elecTypeName;
    }

    public void setUseTypeName(String useTypeName) {
        this.useTypeName = useTypeName;
    }

    public void setSafetyIndex(BigDecimal safetyIndex) {
        this.safetyIndex = safetyIndex;
    }

    public void setSafetyStatus(Long safetyStatus) {
        this.safetyStatus = safetyStatus;
    }

    public void setSafetyStatusName(String safetyStatusName) {
        this.safetyStatusName = safetyStatusName;
    }

    public void setSafetyStatusColor(String safetyStatusColor) {
        this.safetyStatusColor = safetyStatusColor;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setStationChargePerson(String stationChargePerson) {
        this.stationChargePerson = stationChargePerson;
    }

    public void setChargePersonPhone(String chargePersonPhone) {
        this.chargePersonPhone = chargePersonPhone;
    }

    public void setSafetyChargePerson(String safetyChargePerson) {
        this.safetyChargePerson = safetyChargePerson;
    }

    public void setSafetyPersonPhone(String safetyPersonPhone) {
        this.safetyPersonPhone = safetyPersonPhone;
    }

    public void setFireCaptainPerson(String fireCaptainPerson) {
        this.fireCaptainPerson = fireCaptainPerson;
    }

    public void setFireCaptainPhone(String fireCaptainPhone) {
        this.fireCaptainPhone = fireCaptainPhone;
    }

    public void setTodayAlarmTimes(Long todayAlarmTimes) {
        this.todayAlarmTimes = todayAlarmTimes;
    }

    public void setExistDangerNumber(Long existDangerNumber) {
        this.existDangerNumber = existDangerNumber;
    }

    public void setView3dUrl(String view3dUrl) {
        this.view3dUrl = view3dUrl;
    }

    /**
     * Having this explicit constructor stops Lombok from generating one; it runs the BaseDto
     * no-argument constructor and leaves each field null.
     */
    public FireStationInfoDto() {
        super();
    }

    /**
     * Unlike the fields above, this one and alarmCount carry no ApiModelProperty and no
     * hand-written accessors, so their getters and setters come only from Lombok's Data
     * annotation.
     */
    private String stationCode;// 站点编码（同 code）

    /**
     * Integer rather than Long like the other counts, so a value copied from todayAlarmTimes needs
     * an explicit conversion.
     */
    private Integer alarmCount;// 告警数量
}
