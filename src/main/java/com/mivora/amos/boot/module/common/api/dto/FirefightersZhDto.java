/*
 * Holds one firefighter's personnel profile as a flat data object for API exchange, covering
 * identity, certificates, contact details, employment state, photos and expertise. Lombok
 * generates the accessors, equals, hashCode and toString from the declared fields, and the Swagger
 * annotations document each one. It extends no base DTO, so every property is declared in this
 * class.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableField;

/**
 * 消防员表
 * </p>
 *
 */
@Data

@EqualsAndHashCode(callSuper = false)
@ApiModel(value="Firefighters对象", description="消防员表")
public class FirefightersZhDto{


    private static final long serialVersionUID=1L;

        @ApiModelProperty(value = "主键")
            private String systemAccount;

        @ApiModelProperty(value = "员工编号")
            private String employeeNumber;

        @ApiModelProperty(value = "所属公司")
            private String company;

        /**
         * Several values travel as a display text plus a separate code, as company and companyCode
         * do here. The same pairing is used for certificate type, job title, entry state and
         * expertise. Nothing in this class keeps a pair consistent, so callers must set both
         * halves.
         */
        @ApiModelProperty(value = "所属公司code")
            private String companyCode;

        /**
         * The team reference is a numeric Long id, unlike the String-typed company fields above.
         */
        @ApiModelProperty(value = "所属消防队伍主键")
            private Long fireTeamId;

        @ApiModelProperty(value = "姓名")
            private String name;

        @ApiModelProperty(value = "证件类型")
            private String certificatesType;

        @ApiModelProperty(value = "证件类型code")
            private String certificatesTypeCode;

        @ApiModelProperty(value = "证件编号")
            private String certificateNumber;

        /**
         * Kept as a java.util.Date, so any time-of-day part the caller sets is retained and takes
         * part in the generated equals.
         */
        @ApiModelProperty(value = "出生日期")
            private Date birthdayTime;

        @ApiModelProperty(value = "性别")
            private String gender;

        @ApiModelProperty(value = "民族")
            private String nation;

        @ApiModelProperty(value = "籍贯")
            private String nativePlace;

        @ApiModelProperty(value = "居住地")
            private String residence;

        @ApiModelProperty(value = "居住地详情")
            private String residenceDetails;

        @ApiModelProperty(value = "机场住宿")
            private String airportAccommodation;

        @ApiModelProperty(value = "职称")
            private String jobTitle;

        @ApiModelProperty(value = "职称code")
            private String jobTitleCode;

        @ApiModelProperty(value = "入职状态")
            private String state;

        @ApiModelProperty(value = "入职状态code")
            private String stateCode;

        @ApiModelProperty(value = "婚姻状况")
            private String maritalStatus;

        @ApiModelProperty(value = "办公电话")
            private String officeTelephone;

        @ApiModelProperty(value = "移动电话")
            private String mobilePhone;

        @ApiModelProperty(value = "邮箱")
            private String email;

        @ApiModelProperty(value = "政治面貌，党派")
            private String politicalOutlook;

        /**
         * The photo and both certificate images are plain Strings, and this class imposes no
         * format or length on them.
         */
        @ApiModelProperty(value = "人员照片")
            private String personnelPhotos;

        @ApiModelProperty(value = "证件照正面")
            private String idPositive;

        @ApiModelProperty(value = "证件照反面")
            private String idReverse;

        @ApiModelProperty(value = "修改时间")
            @TableField
            private Date updateTime;

        @ApiModelProperty(value = "所属公司名称")
            private String companyName;

        @ApiModelProperty(value = "人员专长")
            private String areasExpertise;

        @ApiModelProperty(value = "人员专长code")
            private String areasExpertiseCode;

}
