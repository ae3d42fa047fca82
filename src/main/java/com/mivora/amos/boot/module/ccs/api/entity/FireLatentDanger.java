/*
 * Maps one row of the g_rcs_cj_repair table to a MyBatis-Plus entity, with @TableField binding
 * each field to its column and the base entity's fields inherited on top. Every field except
 * recorderId has a hand-written getter and a chainable setter. Lombok's @Data skips any accessor
 * that already exists and generates the missing ones, so recorderId still gets a getter and a
 * setter returning this. A row can therefore be filled in one expression, for example new
 * FireLatentDanger().setStationCode(code).setDealState(0).
 */
package com.mivora.amos.boot.module.ccs.api.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.experimental.Accessors;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;

/**
 * With callSuper = false, the Lombok-generated equals and hashCode compare only the fields
 * declared in this class, recorderId included, so two objects that differ only in inherited fields
 * count as equal.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@TableName("g_rcs_cj_repair")
public class FireLatentDanger extends BaseEntity {

	/**
	 * Fixed serialization version; changing it stops previously serialized instances from
	 * deserializing into this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
     * 站室ID
     */
	@TableField("station_code")
    private String stationCode;


    /**
     * 站室名称
     */
	@TableField("station_name")
    private String stationName;


    /**
     * 隐患ID
     */
	@TableField("danger_mrid")
    private String dangerMrid;


    /**
     * 隐患名称
     */
	@TableField("danger_name")
    private String dangerName;


    /**
     * 隐患状态id
     */
	@TableField("danger_state")
    private String dangerState;


    /**
     * 隐患状态名称
     */
	@TableField("danger_state_name")
    private String dangerStateName;


    /**
     * 故障类型id
     */
	@TableField("danger_type")
    private String dangerType;


    /**
     * 故障类型名称
     */
	@TableField("danger_type_name")
    private String dangerTypeName;


    /**
     * 隐患等级
     */
	@TableField("danger_level")
    private String dangerLevel;


    /**
     * 隐患等级名称
     */
	@TableField("danger_level_name")
    private String dangerLevelName;


    /**
     * 发现日期
     */
	@TableField("discovery_date")
    private Date discoveryDate;


    /**
     * 处理状态：1:处理完毕，0：未处理
     */
	@TableField("deal_state")
    private Integer dealState;


    /**
     * 处理日期
     */
	@TableField("deal_date")
    private Date dealDate;


    /**
     * 经度
     */
	@TableField("lng")
    private String lng;


    /**
     * 纬度
     */
	@TableField("lat")
    private String lat;
	
	/**
	 * Each getter returns the stored field as is, with no default, so a null column comes back as
	 * null.
	 */
	public String getStationCode() {
        return stationCode;
    }

    public String getStationName() {
        return stationName;
    }

    public String getDangerMrid() {
        return dangerMrid;
    }

    public String getDangerName() {
        return dangerName;
    }

    public String getDangerState() {
        return dangerState;
    }

    public String getDangerStateName() {
        return dangerStateName;
    }

    public String getDangerType() {
        return dangerType;
    }

    public String getDangerTypeName() {
        return dangerTypeName;
    }

    public String getDangerLevel() {
        return dangerLevel;
    }

    public String getDangerLevelName() {
        return dangerLevelName;
    }

    public Date getDiscoveryDate() {
        return discoveryDate;
    }

    /**
     * The field comment gives 1 for handled and 0 for not handled, but nothing here enforces that,
     * so null or any other integer is passed through.
     */
    public Integer getDealState() {
        return dealState;
    }

    public Date getDealDate() {
        return dealDate;
    }

    /**
     * Longitude and latitude are kept as strings, so callers must parse them before doing any
     * numeric work.
     */
    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }

    public FireLatentDanger setStationCode(String stationCode) {
        this.stationCode = stationCode;
        return this;
    }

    public FireLatentDanger setStationName(String stationName) {
        this.stationName = stationName;
        return this;
    }

    public FireLatentDanger setDangerMrid(String dangerMrid) {
        this.dangerMrid = dangerMrid;
        return this;
    }

    public FireLatentDanger setDangerName(String dangerName) {
        this.dangerName = dangerName;
        return this;
    }

    public FireLatentDanger setDangerState(String dangerState) {
        this.dangerState = dangerState;
        return this;
    }

    public FireLatentDanger setDangerStateName(String dangerStateName) {
        this.dangerStateName = dangerStateName;
        return this;
    }

    public FireLatentDanger setDangerType(String dangerType) {
        this.dangerType = dangerType;
        return this;
    }

    public FireLatentDanger setDangerTypeName(String dangerTypeName) {
        this.dangerTypeName = dangerTypeName;
        return this;
    }

    public FireLatentDanger setDangerLevel(String dangerLevel) {
        this.dangerLevel = dangerLevel;
        return this;
    }

    public FireLatentDanger setDangerLevelName(String dangerLevelName) {
        this.dangerLevelName = dangerLevelName;
        return this;
    }

    public FireLatentDanger setDiscoveryDate(Date discoveryDate) {
        this.discoveryDate = discoveryDate;
        return this;
    }

    /**
     * Accepts any Integer, including null and values other than 0 or 1.
     */
    public FireLatentDanger setDealState(Integer dealState) {
        this.dealState = dealState;
        return this;
    }

    public FireLatentDanger setDealDate(Date dealDate) {
        this.dealDate = dealDate;
        return this;
    }

    public FireLatentDanger setLng(String lng) {
        this.lng = lng;
        return this;
    }

    public FireLatentDanger setLat(String lat) {
        this.lat = lat;
        return this;
    }

    /**
     * This override replaces the toString Lombok would generate. It prints the fifteen fields from
     * stationCode to lat, but not recorderId or any inherited field. Null fields appear as the
     * text null, and dates use Date.toString.
     */
    @Override
    public String toString() {
        return "FireLatentDanger{" +
                "stationCode=" + stationCode +
                ", stationName=" + stationName +
                ", dangerMrid=" + dangerMrid +
                ", dangerName=" + dangerName +
                ", dangerState=" + dangerState +
                ", dangerStateName=" + dangerStateName +
                ", dangerType=" + dangerType +
                ", dangerTypeName=" + dangerTypeName +
                ", dangerLevel=" + dangerLevel +
                ", dangerLevelName=" + dangerLevelName +
                ", discoveryDate=" + discoveryDate +
                ", dealState=" + dealState +
                ", dealDate=" + dealDate +
                ", lng=" + lng +
                ", lat=" + lat +
                "}";
    }

	/**
	 * 记录人id
	 */
	@TableField("recorder_id")
    private Long recorderId;
}
