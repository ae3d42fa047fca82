/*
 * Holds a safety document record: name, type and type code, effective year, signing date,
 * organization code, the owning unit's name, id and type, the responsible person and an attachment
 * reference.
 */
package com.mivora.amos.boot.module.jcs.api.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;

/**
 * Lombok supplies accessors, equals, hashCode and toString, and equality skips the superclass;
 * setters return this so calls can be chained.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
public class OrgUsrSafeReport {

    /**
     * Being static, this constant gets no generated accessor and takes no part in equals or
     * toString.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 名称
     */
    private String name;

    /**
     * 安全文书
     */
    private String type;


    /**
     * 安全文书code
     */
    private String typeCode;

    /**
     * 签发年份
     */
    private Date takeEffectYear;

    /**
     * 签发时间
     */
    private Date signedDate;

    /**
     * 组织机构CODE
     */
    private String orgCode;

    /**
     * 新增时公司名称
     */
    private String company;

    /**
     * 主体单位id
     */
    private Long companyId;

    /**
     * 主体单位类型
     */
    private String companyType;

    /**
     * 负责人
     */
    private String dutyPerson;

    /**
     * 负责人ID
     */
    private String dutyPersonId;

    /**
     * 附件
     */
    @ApiModelProperty(value = "附件")
    private String attachment;




}
