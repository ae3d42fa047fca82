/*
 * Holds one record of the fire expert base library, mapped onto the fire_experts table through
 * MyBatis-Plus and extending BaseEntity. Lombok generates getters and setters, and each setter
 * returns the object, so several values can be set in one chained expression. Equality and hash
 * code are built only from the fields declared in this class, because callSuper is left at its
 * default of false, so two experts differing only in BaseEntity fields compare equal.
 */
package com.mivora.amos.boot.module.common.api.entity;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.amos.boot.biz.common.entity.BaseEntity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 消防专家基础库
 * </p>
 *
 */
@Data
@EqualsAndHashCode
@Accessors(chain = true)
@ApiModel(value="fire_experts对象", description="消防专家基础库")
@TableName("fire_experts")
public class FireExperts extends BaseEntity<FireExperts> {

private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "姓名")
    private String name;
    /**
     * Display text and its code are stored side by side here, as with jobs, expert and state
     * below; nothing in this class keeps each pair in step, so a caller changing one must also set
     * the other.
     */
    @ApiModelProperty(value = "证件类型")
    private String certificatesType;

    @ApiModelProperty(value = "证件类型code")
    private String certificatesTypeCode;

    @ApiModelProperty(value = "证件号码")
    private String certificatesNum;

    @ApiModelProperty(value = "所在单位名称")
    private String companyName;

    @ApiModelProperty(value = "性别")
    private String gender;

    @ApiModelProperty(value = "民族")
    private String nation;

    @ApiModelProperty(value = "籍贯")
    private String nativePlace;

    @ApiModelProperty(value = "居住地")
    private String residence;

    @ApiModelProperty(value = "详细地址（居住地）")
    private String residenceDetails;

    @ApiModelProperty(value = "政治面貌")
    private String politicalOutlook;

    @ApiModelProperty(value = "办公电话")
    private String officePhone;

    @ApiModelProperty(value = "个人联系方式（手机）")
    private String mobilePhone;

    @ApiModelProperty(value = "文化程度")
    private String highestEducation;

    @ApiModelProperty(value = "职务")
    private String jobs;

    @ApiModelProperty(value = "职务Code")
    private String jobsCode;

    @ApiModelProperty(value = "专家类别")
    private String expert;

    @ApiModelProperty(value = "专家类别Code")
    private String expertCode;

    @ApiModelProperty(value = "个人照片地址")
    private String personnelPhotos;

    @ApiModelProperty(value = "从业资格证书")
    private String qualificationCertificate;

    @ApiModelProperty(value = "状态")
    private String state;

    @ApiModelProperty(value = "状态code")
    private String stateCode;

    /**
     * The team name is held as its own copy next to the team id rather than being looked up
     * through it.
     */
    @ApiModelProperty(value = "消防救援队伍id")
    private Long fireTeamId;

    @ApiModelProperty(value = "消防救援队伍名称")
    private String fireTeamName;

    @ApiModelProperty(value = "备注")
    private String note;

    /**
     * No TableField fill rule is attached, unlike FireStation, so this value is only what the
     * caller sets before saving.
     */
    @ApiModelProperty(value = "更新时间")
    private Date updateTime;

    @ApiModelProperty(value = "出生日期")
    private Date birthdayTime;

    @ApiModelProperty(value = "详细地址的值")
    private String residenceDetailVal;

    @ApiModelProperty(value = "籍贯的值")
    private String nativePlaceVal;

    /**
     * Plain organisation code with no fill or column rule of its own, so it is stored exactly as
     * given.
     */
    @ApiModelProperty(value = "所属机构编码")
    private String bizOrgCode;

}
