/*
 * Holds one firefighter record that MyBatis-Plus maps to the firefighters table, with the shared
 * columns inherited from BaseEntity. Lombok's @Data supplies the getters, while the hand-written
 * setters replace Lombok's void setters so that each returns the same instance and calls can be
 * chained. Setters only assign, with no checks, so null, empty or duplicate values reach the
 * mapper unchanged. Several fields come in name-and-code pairs, and the setters set each half on
 * its own without keeping the pair in step.
 */
package com.mivora.amos.boot.module.common.api.entity;

import lombok.experimental.Accessors;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.amos.boot.biz.common.entity.BaseEntity;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;

/**
 * <p>
 * 消防人员
 * </p>
 *
 */
@Data
@EqualsAndHashCode
@Accessors
@ApiModel
@TableName("firefighters")
public class Firefighters extends BaseEntity<Firefighters> {

    /**
     * Fixes the version of the serialized form; changing it makes instances serialized under the
     * old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "消防人员id")
    private String systemAccount;

    /**
     * Kept as a String rather than a number, so a value such as "00123" keeps its leading zeros.
     */
    @ApiModelProperty(value = "员工工号")
    private String employeeNumber;

    @ApiModelProperty(value = "所属机构/公司名称")
    private String company;

    /**
     * Set independently of company and companyName; nothing here keeps the code and the names in
     * step, so a caller that changes one should change the others too.
     */
    @ApiModelProperty(value = "所属机构/公司id")
    private String companyCode;

    /**
     * A Long wrapper rather than a primitive, so it can be null when no team is assigned; unboxing
     * it to long without a null check throws NullPointerException.
     */
    @ApiModelProperty(value = "消防队伍id		")
    private Long fireTeamId;

    @ApiModelProperty(value = "消防队伍名称		")
    private String fireTeamName;

    @ApiModelProperty(value = "员工姓名		")
    private String name;

    @ApiModelProperty(value = "证件类型		")
    private String certificatesType;

    @ApiModelProperty(value = "证件类型编码		")
    private String certificatesTypeCode;

    @ApiModelProperty(value = "证件号		")
    private String certificateNumber;

    /**
     * The setter stores the caller's Date object itself, so a later change to that object also
     * changes this record.
     */
    @ApiModelProperty(value = "出生日期		")
    private Date birthdayTime;

    @ApiModelProperty(value = "性别		")
    private String gender;

    @ApiModelProperty(value = "民族		")
    private String nation;

    @ApiModelProperty(value = "籍贯		")
    private String nativePlace;

    @ApiModelProperty(value = "籍贯		")
    private String residence;

    @ApiModelProperty(value = "籍贯详细地址		")
    private String residenceDetails;

    @ApiModelProperty(value = "住宿地址		")
    private String airportAccommodation;

    @ApiModelProperty(value = "职务		")
    private String jobTitle;

    @ApiModelProperty(value = "职务编码		")
    private String jobTitleCode;

    @ApiModelProperty(value = "状态		")
    private String state;

    @ApiModelProperty(value = "状态编码		")
    private String stateCode;

    @ApiModelProperty(value = "婚姻状况		")
    private String maritalStatus;

    @ApiModelProperty(value = "办公电话		")
    private String officeTelephone;

    @ApiModelProperty(value = "移动电话		")
    private String mobilePhone;

    @ApiModelProperty(value = "邮箱		")
    private String email;

    @ApiModelProperty(value = "政治面貌		")
    private String politicalOutlook;

    @ApiModelProperty(value = "人员照片		")
    private String personnelPhotos;

    @ApiModelProperty(value = "人脸识别正面照片		")
    private String idPositive;

    @ApiModelProperty(value = "人脸识别反面照片		")
    private String idReverse;

    /**
     * FieldFill.UPDATE marks this column for MyBatis-Plus automatic filling on update statements,
     * and not on inserts.
     */
    @ApiModelProperty(value = "修改时间	")
    @TableField(fill = FieldFill.UPDATE)
    private Date updateTime;

    @ApiModelProperty(value = "所属机构名称")
    private String companyName;

    @ApiModelProperty(value = "籍贯地址code")
    private String nativePlaceValue;

    @ApiModelProperty(value = "籍贯地址利益val")
    private String nativePlaceVal;

    @ApiModelProperty(value = "籍贯地址详情")
    private String residenceDetailVal;

    @ApiModelProperty(value = "业务组织机构code")
    private String amosName;

    @ApiModelProperty(value = "业务组织机构名称")
    private String amosUserId;

    @ApiModelProperty(value = "业务组织机构名称")
    private String bizOrgName;

    @ApiModelProperty(value = "业务组织机构名称code")
    private String bizOrgCode;

	public Firefighters setSystemAccount(String systemAccount) {
		this.systemAccount = systemAccount;
		return this;
	}

	public Firefighters setEmployeeNumber(String employeeNumber) {
		this.employeeNumber = employeeNumber;
		return this;
	}

	public Firefighters setCompany(String company) {
		this.company = company;
		return this;
	}

	public Firefighters setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
		return this;
	}

	/**
	 * Accepts null, which leaves the record without a team; fireTeamName is not cleared or checked
	 * against it.
	 */
	public Firefighters setFireTeamId(Long fireTeamId) {
		this.fireTeamId = fireTeamId;
		return this;
	}

	public Firefighters setFireTeamName(String fireTeamName) {
		this.fireTeamName = fireTeamName;
		return this;
	}

	public Firefighters setName(String name) {
		this.name = name;
		return this;
	}

	public Firefighters setCertificatesType(String certificatesType) {
		this.certificatesType = certificatesType;
		return this;
	}

	/**
	 * Stores the code alone; certificatesType is not looked up or changed, so callers set both
	 * halves of the pair.
	 */
	public Firefighters setCertificatesTypeCode(String certificatesTypeCode) {
		this.certificatesTypeCode = certificatesTypeCode;
		return this;
	}

	public Firefighters setCertificateNumber(String certificateNumber) {
		this.certificateNumber = certificateNumber;
		return this;
	}

	/**
	 * The reference is assigned as given, with no copy and no range check on the date.
	 */
	public Firefighters setBirthdayTime(Date birthdayTime) {
		this.birthdayTime = birthdayTime;
		return this;
	}

	public Firefighters setGender(String gender) {
		this.gender = gender;
		return this;
	}

	public Firefighters setNation(String nation) {
		this.nation = nation;
		return this;
	}

	public Firefighters setNativePlace(String nativePlace) {
		this.nativePlace = nativePlace;
		return this;
	}

	public Firefighters setResidence(String residence) {
		this.residence = residence;
		return this;
	}

	public Firefighters setResidenceDetails(String residenceDetails) {
		this.residenceDetails = residenceDetails;
		return this;
	}

	public Firefighters setAirportAccommodation(String airportAccommodation) {
		this.airportAccommodation = airportAccommodation;
		return this;
	}

	public Firefighters setJobTitle(String jobTitle) {
		this.jobTitle = jobTitle;
		return this;
	}

	public Firefighters setJobTitleCode(String jobTitleCode) {
		this.jobTitleCode = jobTitleCode;
		return this;
	}

	public Firefighters setState(String state) {
		this.state = state;
		return this;
	}

	/**
	 * Like the other code setters, it does not touch the matching display field, here state.
	 */
	public Firefighters setStateCode(String stateCode) {
		this.stateCode = stateCode;
		return this;
	}

	public Firefighters setMaritalStatus(String maritalStatus) {
		this.maritalStatus = maritalStatus;
		return this;
	}

	public Firefighters setOfficeTelephone(String officeTelephone) {
		this.officeTelephone = officeTelephone;
		return this;
	}

	public Firefighters setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
		return this;
	}

	public Firefighters setEmail(String email) {
		this.email = email;
		return this;
	}

	public Firefighters setPoliticalOutlook(String politicalOutlook) {
		this.politicalOutlook = politicalOutlook;
		return this;
	}

	public Firefighters setPersonnelPhotos(String personnelPhotos) {
		this.personnelPhotos = personnelPhotos;
		return this;
	}

	public Firefighters setIdPositive(String idPositive) {
		this.idPositive = idPositive;
		return this;
	}

	public Firefighters setIdReverse(String idReverse) {
		this.idReverse = idReverse;
		return this;
	}

	/**
	 * Assigns the value on the object; the column is still flagged for update-time filling by the
	 * annotation on the field.
	 */
	public Firefighters setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
		return this;
	}

	public Firefighters setCompanyName(String companyName) {
		this.companyName = companyName;
		return this;
	}

	public Firefighters setNativePlaceValue(String nativePlaceValue) {
		this.nativePlaceValue = nativePlaceValue;
		return this;
	}

	public Firefighters setNativePlaceVal(String nativePlaceVal) {
		this.nativePlaceVal = nativePlaceVal;
		return this;
	}

	public Firefighters setResidenceDetailVal(String residenceDetailVal) {
		this.residenceDetailVal = residenceDetailVal;
		return this;
	}

	public Firefighters setAmosName(String amosName) {
		this.amosName = amosName;
		return this;
	}

	public Firefighters setAmosUserId(String amosUserId) {
		this.amosUserId = amosUserId;
		return this;
	}

	public Firefighters setBizOrgName(String bizOrgName) {
		this.bizOrgName = bizOrgName;
		return this;
	}

	/**
	 * Last of the chained setters; a field added to the class needs its own setter written by hand
	 * to keep chaining, since Lombok's generated one would return void.
	 */
	public Firefighters setBizOrgCode(String bizOrgCode) {
		this.bizOrgCode = bizOrgCode;
		return this;
	}

	@Override
	public String toString() {
		// Built by string concatenation in declaration order; a field added to the class must be
		// added here by hand or it will be missing from the output.
		return "Firefighters [systemAccount=" + systemAccount + ", employeeNumber=" + employeeNumber + ", company="
				+ company + ", companyCode=" + companyCode + ", fireTeamId=" + fireTeamId + ", fireTeamName="
				+ fireTeamName + ", name=" + name + ", certificatesType=" + certificatesType
				+ ", certificatesTypeCode=" + certificatesTypeCode + ", certificateNumber=" + certificateNumber
				+ ", birthdayTime=" + birthdayTime + ", gender=" + gender + ", nation=" + nation + ", nativePlace="
				+ nativePlace + ", residence=" + residence + ", residenceDetails=" + residenceDetails
				+ ", airportAccommodation=" + airportAccommodation + ", jobTitle=" + jobTitle + ", jobTitleCode="
				+ jobTitleCode + ", state=" + state + ", stateCode=" + stateCode + ", maritalStatus=" + maritalStatus
				+ ", officeTelephone=" + officeTelephone + ", mobilePhone=" + mobilePhone + ", email=" + email
				+ ", politicalOutlook=" + politicalOutlook + ", personnelPhotos=" + personnelPhotos + ", idPositive="
				+ idPositive + ", idReverse=" + idReverse + ", updateTime=" + updateTime + ", companyName="
				+ companyName + ", nativePlaceValue=" + nativePlaceValue + ", nativePlaceVal=" + nativePlaceVal
				+ ", residenceDetailVal=" + residenceDetailVal + ", amosName=" + amosName + ", amosUserId=" + amosUserId
				+ ", bizOrgName=" + bizOrgName + ", bizOrgCode=" + bizOrgCode + "]";
	}

}
