/*
 * Carries one person's record between layers as a plain data holder. Lombok's @Data generates the
 * getters, setters and toString, and @ApiModelProperty puts each field in the Swagger model. No
 * field has validation or a default, so every field starts as null. @EqualsAndHashCode is used
 * without callSuper, so equality and hash code compare only the fields declared here, not those
 * inherited from BaseDto.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import com.mivora.amos.boot.biz.common.dto.BaseDto;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;
import java.util.List;

/**
 * <p>
 * 人员信息表
 * </p>
 *
 */
@Data
@EqualsAndHashCode
@ApiModel
public class FirefightersDto extends BaseDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty
    private String systemAccount;

    @ApiModelProperty
    private String employeeNumber;

    @ApiModelProperty
    private String company;

    @ApiModelProperty
    private String companyCode;

    @ApiModelProperty
    private String fireTeamId;

    @ApiModelProperty
    private String fireTeamName;

    @ApiModelProperty
    private String name;

    @ApiModelProperty
    private String certificatesType;

    @ApiModelProperty
    private String certificateNumber;

    /**
     * A mutable java.util.Date. The generated getter and setter pass the same instance in and out,
     * so a caller that changes it also changes this object.
     */
    @ApiModelProperty
    private Date birthdayTime;

    @ApiModelProperty
    private String gender;

    @ApiModelProperty
    private String nation;

    @ApiModelProperty
    private String nativePlace;

    @ApiModelProperty
    private String residence;

    @ApiModelProperty
    private String residenceDetails;

    @ApiModelProperty
    private String airportAccommodation;

    @ApiModelProperty
    private String jobTitle;
    /**
     * Held apart from jobTitle and jobTitleCode. Nothing here keeps the list and the single value
     * in step, so callers must set whichever one their path reads.
     */
    @ApiModelProperty
    private List<String> jobTitles;

    @ApiModelProperty
    private String jobTitleCode;

    @ApiModelProperty
    private String state;

    @ApiModelProperty
    private String maritalStatus;

    @ApiModelProperty
    private String officeTelephone;

    @ApiModelProperty
    private String mobilePhone;

    @ApiModelProperty
    private String email;

    @ApiModelProperty
    private String politicalOutlook;

    @ApiModelProperty
    private String personnelPhotos;

    @ApiModelProperty
    private String idPositive;

    @ApiModelProperty
    private String idReverse;

    @ApiModelProperty
    private Date updateTime;

    @ApiModelProperty
    private String recUserName;

    @ApiModelProperty
    private String companyName;
    
    @ApiModelProperty
    private String postQualification;
    
    @ApiModelProperty
    private String areasExpertise;
    
    /**
     * Set independently of areasExpertise, with no check that the two match.
     */
    @ApiModelProperty
    private String areasExpertiseCode;
    
    @ApiModelProperty
    private String amosUserId;
    
	/** 部门名称 */
	@ApiModelProperty
	private String bizOrgName;

	/** 部门code */
	@ApiModelProperty
	private String bizOrgCode;


	/** 居住地址 */
	@ApiModelProperty
	private String address;
	
}
