/*
 * MyBatis-Plus entity for the firefighters_contract table, holding one labour contract's name,
 * parties, signing, start and expiry dates, service content, type name and code, a staff id and an
 * update time, alongside fields inherited from BaseEntity. An attachments map travels with the
 * object but is never written to the table. Lombok @Data supplies getters, toString and
 * equals/hashCode over the fields declared here only, and the hand-written setters return this so
 * a whole contract can be filled in one chained expression.
 */
package com.mivora.amos.boot.module.common.api.entity;

import lombok.experimental.Accessors;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.amos.boot.biz.common.entity.BaseEntity;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import com.mivora.amos.boot.module.common.api.dto.AttachmentDto;
import lombok.Data;
import java.util.Date;
import org.springframework.format.annotation.DateTimeFormat;
import lombok.EqualsAndHashCode;
import java.util.List;
import java.util.Map;
import com.baomidou.mybatisplus.annotation.TableField;

/**
 * 职工劳动合同表
 * </p>
 *
 */
@Data
@EqualsAndHashCode
@Accessors()
@ApiModel
@TableName("firefighters_contract")
public class FirefightersContract extends BaseEntity<FirefightersContract> {

    /**
     * Fixed serialization version; changing it stops earlier serialized instances from
     * deserializing.
     */
    private static final long serialVersionUID = 1L;





    /**
     * 名称
     */
    @ApiModelProperty(value = "名称")
    private String name;

    /**
     * 甲方
     */
    @ApiModelProperty(value = "甲方")
    private String  partyA;

    /**
     * 乙方
     */
    @ApiModelProperty(value = "乙方")
    private String partyB ;

    /**
     * 签订日期
     */
    @ApiModelProperty(value = "签订日期")
    @DateTimeFormat
    private Date signedTime;

    @ApiModelProperty(value = "合同起始时间")
    @DateTimeFormat
    private Date startTime;

    @ApiModelProperty(value = "合同过期时间")
    @DateTimeFormat
    private Date expireTime;

    /**
     * 服务内容
     */
    @ApiModelProperty(value = "服务内容")
    private String serviceContent;

    /**
     * 保险情况附件
     */
    @ApiModelProperty(value = "保险情况附件")
    private String attachment;

    /**
     * 合同类型
     */
    @ApiModelProperty(value = "合同类型")
    private String contractType;

    /**
     * 合同类型Code
     */
    @ApiModelProperty(value = "合同类型Code")
    private String contractTypeCode;

    /**
     * 职工Id
     */
    @ApiModelProperty(value = "职工Id")
    private Long  firefightersId;

    /**
     *更新时间
     */
    @ApiModelProperty(value = "更新时间")
    @TableField(value ="update_time")
    private Date updateTime;

    /**
     * exist=false tells MyBatis-Plus this field has no column, so it is left out of inserts,
     * updates and selects. On rows loaded from the database it stays null unless filled
     * separately. It is distinct from the persisted attachment string above. Each key maps to a
     * list of AttachmentDto.
     */
    @TableField(exist=false)
    @ApiModelProperty(value = "附件")
    private Map<String, List<AttachmentDto>> attachments;

    /**
     * These setters replace the void ones Lombok would generate; each assigns one field and
     * returns this for chaining.
     */
    public FirefightersContract setName(String name) {
        this.name = name;
        return this;
    }

    public FirefightersContract setPartyA(String partyA) {
        this.partyA = partyA;
        return this;
    }

    public FirefightersContract setPartyB(String partyB) {
        this.partyB = partyB;
        return this;
    }

    public FirefightersContract setSignedTime(Date signedTime) {
        this.signedTime = signedTime;
        return this;
    }

    public FirefightersContract setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public FirefightersContract setExpireTime(Date expireTime) {
        this.expireTime = expireTime;
        return this;
    }

    public FirefightersContract setServiceContent(String serviceContent) {
        this.serviceContent = serviceContent;
        return this;
    }

    public FirefightersContract setAttachment(String attachment) {
        this.attachment = attachment;
        return this;
    }

    public FirefightersContract setContractType(String contractType) {
        this.contractType = contractType;
        return this;
    }

    public FirefightersContract setContractTypeCode(String contractTypeCode) {
        this.contractTypeCode = contractTypeCode;
        return this;
    }

    public FirefightersContract setFirefightersId(Long firefightersId) {
        this.firefightersId = firefightersId;
        return this;
    }

    public FirefightersContract setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
        return this;
    }

    /**
     * Stores the caller's map reference without copying, so later changes to that map also show
     * through this entity.
     */
    public FirefightersContract setAttachments(Map<String, List<AttachmentDto>> attachments) {
        this.attachments = attachments;
        return this;
    }
}
