/*
 * Maps one row of the g_rcs_ccs_critical_risk table to a MyBatis-Plus entity, with @TableField
 * binding each field to its column and the base entity's fields inherited. Every declared field
 * has a hand-written getter and a setter that returns this, so Lombok generates no accessors here.
 * Its equals and hashCode still use only the fields declared in this class, because callSuper is
 * false. Risk indices and the coefficient are held as BigDecimal, so decimal values stay exact
 * rather than being rounded as with double.
 */
package com.mivora.amos.boot.module.ccs.api.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.experimental.Accessors;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 消防部位-重大火灾风险源清单
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@TableName("g_rcs_ccs_critical_risk")
public class FireRiskSource extends BaseEntity {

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
     * mrid
     */
	@TableField("mrid")
    private String mrid;


    /**
     * 名称
     */
	@TableField("name")
    private String name;


    /**
     * 父节点
     */
	@TableField("parent_mrid")
    private String parentMrid;


    /**
     * 风险等级id
     */
	@TableField("risk_level_mrid")
    private String riskLevelMrid;


    /**
     * 风险等级名称
     */
	@TableField("risk_level_name")
    private String riskLevelName;


    /**
     * 风险等级颜色
     */
	@TableField("risk_level_color")
    private String riskLevelColor;


    /**
     * 固有风险指数
     */
	@TableField("rpni")
    private BigDecimal rpni;


    /**
     * 剩余风险指数
     */
	@TableField("rpn")
    private BigDecimal rpn;


    /**
     * 状态
     */
	@TableField("status")
    private String status;


    /**
     * 系数
     */
	@TableField("increment")
    private BigDecimal increment;


    /**
     * 1 区域; 0 单位
     */
	@TableField("is_region")
    private String isRegion;
	
	/**
	 * Each getter returns the stored field as is, so a null column comes back as null.
	 */
	public String getStationCode() {
		return stationCode;
	}

	public String getStationName() {
		return stationName;
	}

	public String getMrid() {
		return mrid;
	}
	public String getName() {
		return name;
	}

	public String getParentMrid() {
		return parentMrid;
	}

	public String getRiskLevelMrid() {
		return riskLevelMrid;
	}

	public String getRiskLevelName() {
		return riskLevelName;
	}

	public String getRiskLevelColor() {
		return riskLevelColor;
	}

	/**
	 * Compare rpni and rpn with compareTo rather than equals, because BigDecimal.equals also
	 * compares scale, which makes 2.0 and 2.00 unequal.
	 */
	public BigDecimal getRpni() {
		return rpni;
	}

	public BigDecimal getRpn() {
		return rpn;
	}

	public String getStatus() {
		return status;
	}

	public BigDecimal getIncrement() {
		return increment;
	}

	/**
	 * The flag is text, with 1 for a region and 0 for a unit according to the field comment, so
	 * callers compare against "1", not the number 1.
	 */
	public String getIsRegion() {
		return isRegion;
	}

	/**
	 * Each setter stores its argument unchanged, with no validation, and returns this so calls can
	 * be chained.
	 */
	public FireRiskSource setStationCode(String stationCode) {
		this.stationCode = stationCode;
		return this;
	}

	public FireRiskSource setStationName(String stationName) {
		this.stationName = stationName;
		return this;
	}

	public FireRiskSource setMrid(String mrid) {
		this.mrid = mrid;
		return this;
	}

	public FireRiskSource setName(String name) {
		this.name = name;
		return this;
	}

	/**
	 * Does not check that the given parent mrid exists or differs from this row's own mrid.
	 */
	public FireRiskSource setParentMrid(String parentMrid) {
		this.parentMrid = parentMrid;
		return this;
	}

	public FireRiskSource setRiskLevelMrid(String riskLevelMrid) {
		this.riskLevelMrid = riskLevelMrid;
		return this;
	}

	public FireRiskSource setRiskLevelName(String riskLevelName) {
		this.riskLevelName = riskLevelName;
		return this;
	}

	public FireRiskSource setRiskLevelColor(String riskLevelColor) {
		this.riskLevelColor = riskLevelColor;
		return this;
	}

	public FireRiskSource setRpni(BigDecimal rpni) {
		this.rpni = rpni;
		return this;
	}

	public FireRiskSource setRpn(BigDecimal rpn) {
		this.rpn = rpn;
		return this;
	}

	public FireRiskSource setStatus(String status) {
		this.status = status;
		return this;
	}

	/**
	 * The coefficient is stored exactly as given, with no rounding or scale change.
	 */
	public FireRiskSource setIncrement(BigDecimal increment) {
		this.increment = increment;
		return this;
	}

	public FireRiskSource setIsRegion(String isRegion) {
		this.isRegion = isRegion;
		return this;
	}

	@Override
	public String toString() {
		// Prints all thirteen declared fields but no inherited ones. BigDecimal values use their
		// toString, which can give scientific notation such as 1E+3.
		return "FireRiskSource{" + "stationCode=" + stationCode + ", stationName=" + stationName + ", mrid=" + mrid
				+ ", name=" + name + ", parentMrid=" + parentMrid + ", riskLevelMrid=" + riskLevelMrid
				+ ", riskLevelName=" + riskLevelName + ", riskLevelColor=" + riskLevelColor + ", rpni=" + rpni
				+ ", rpn=" + rpn + ", status=" + status + ", increment=" + increment + ", isRegion=" + isRegion + "}";
	}
}
