/*
 * MyBatis-Plus entity mapped to the firefighters_contacts table, holding one emergency contact's
 * name, relationship and phone, plus the firefightersId it belongs to and an update time,
 * alongside fields inherited from BaseEntity. Lombok @Data supplies getters, toString and
 * equals/hashCode, and the hand-written setters return this so values can be set in one chained
 * expression. Equality compares only the fields declared here, because @EqualsAndHashCode does not
 * include the superclass.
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
import com.baomidou.mybatisplus.annotation.TableField;

/**
 * 职工联系人表
 * </p>
 *
 */
@Data
@EqualsAndHashCode
@Accessors()
@ApiModel
@TableName("firefighters_contacts")
public class FirefightersContacts extends BaseEntity<FirefightersContacts> {

    /**
     * Fixed serialization version; changing it stops earlier serialized instances from
     * deserializing.
     */
    private static final long serialVersionUID = 1L;





    /**
     * 职工Id
     */
    @ApiModelProperty(value = "火焰信息主键自增")
    private Long firefightersId;

    /**
     * 紧急联系人
     */
    @ApiModelProperty(value = "紧急联系人")
    private String  emergencyContact;

    /**
     * 关系
     */
    @ApiModelProperty(value = "关系")
    private String relationship ;

    /**
     * 紧急联系人电话
     */
    @ApiModelProperty(value = "紧急联系人电话")
    private String emergencyContactPhone;

    /**
     *更新时间
     */
    @ApiModelProperty(value = "更新时间")
    @TableField(value ="update_time")
    private Date updateTime;

    public FirefightersContacts setFirefightersId(Long firefightersId) {
        this.firefightersId = firefightersId;
        return this;
    }

    public FirefightersContacts setEmergencyContact(String emergencyContact) {
        this.emergencyContact = emergencyContact;
        return this;
    }

    public FirefightersContacts setRelationship(String relationship) {
        this.relationship = relationship;
        return this;
    }

    public FirefightersContacts setEmergencyContactPhone(String emergencyContactPhone) {
        this.emergencyContactPhone = emergencyContactPhone;
        return this;
    }

    public FirefightersContacts setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
        return this;
    }
}
