/*
 * Maps a linkage unit to the linkage_unit table through MyBatis-Plus. Setters return this so calls
 * can be chained, and equals also compares BaseEntity's fields. Many values are stored as a
 * display name paired with a code.
 */
package com.mivora.amos.boot.module.common.api.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.amos.boot.biz.common.entity.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * 联动单位: a unit that joins in emergencies (the stored columns of LinkageUnitDto).
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("linkage_unit")
public class LinkageUnit extends BaseEntity<LinkageUnit> {

    private static final long serialVersionUID = 1L;

    private String unitName;
    private String unitCode;
    /**
     * The parent id is a String, unlike the Long instanceId.
     */
    private String parentId;
    private String linkageUnitType;
    private String linkageUnitTypeCode;
    private String administrativeDivisions;
    private String administrativeDivisionsCode;
    private String address;
    /**
     * The coordinates are Double objects, so they may be null when a unit has no location.
     */
    private Double longitude;
    private Double latitude;
    /**
     * The start and end dates of the agreement bound its validity period.
     */
    private Date agreementStartDate;
    private Date agreementEndDate;
    private String emergencyLinkageUnit;
    private String emergencyLinkageUnitCode;
    private String contactUser;
    private String contactPhone;
    private Long instanceId;
    private String orgCode;
    /**
     * inAgreement is stored as text, not as a boolean.
     */
    private String inAgreement;
    private String fireRescueCapability;
    private String responsibilitiesSituation;
    private String emergencyServiceContent;
    private String unitSituation;
}
