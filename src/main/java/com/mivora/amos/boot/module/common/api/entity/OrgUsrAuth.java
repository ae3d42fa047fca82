/*
 * Represents one row of the org_usr_auth table as a MyBatis-Plus entity, pairing a source id and
 * code with a target id and code. Setters return the same instance so a row can be filled in one
 * chained expression. Equality, hashing and the text form are all built from these four fields
 * alone.
 */
package com.mivora.amos.boot.module.common.api.entity;

import java.util.Objects;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.amos.boot.biz.common.entity.BaseEntity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok does not generate a method the class already declares, so the hand-written accessors,
 * equals, hashCode and toString below are the ones in effect.
 */
@Data
@EqualsAndHashCode
@Accessors
@ApiModel
@TableName("org_usr_auth")
public class OrgUsrAuth extends BaseEntity<OrgUsrAuth> {
    private static final long serialVersionUID = 1L;

    private String sourceId;
    private String sourceCode;
    private String targetCode;
    private String targetId;

    public String getSourceId() {
        return this.sourceId;
    }

    public String getSourceCode() {
        return this.sourceCode;
    }

    public String getTargetCode() {
        return this.targetCode;
    }

    public String getTargetId() {
        return this.targetId;
    }

    public OrgUsrAuth setSourceId(String sourceId) {
        this.sourceId = sourceId;
        return this;
    }

    public OrgUsrAuth setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
        return this;
    }

    public OrgUsrAuth setTargetCode(String targetCode) {
        this.targetCode = targetCode;
        return this;
    }

    public OrgUsrAuth setTargetId(String targetId) {
        this.targetId = targetId;
        return this;
    }

    @Override
    public String toString() {
        return "OrgUsrAuth(sourceId=" + this.getSourceId()
                + ", sourceCode=" + this.getSourceCode()
                + ", targetCode=" + this.getTargetCode()
                + ", targetId=" + this.getTargetId() + ")";
    }

    public OrgUsrAuth() {
    }

    /**
     * Compares only the four fields declared here and makes no super.equals call, so inherited
     * fields never affect the result; two null fields match through Objects.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OrgUsrAuth)) {
            return false;
        }
        OrgUsrAuth other = (OrgUsrAuth) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass overrides
        // canEqual to reject plain OrgUsrAuth instances.
        if (!other.canEqual(this)) {
            return false;
        }
        return Objects.equals(this.getSourceId(), other.getSourceId())
                && Objects.equals(this.getSourceCode(), other.getSourceCode())
                && Objects.equals(this.getTargetCode(), other.getTargetCode())
                && Objects.equals(this.getTargetId(), other.getTargetId());
    }

    protected boolean canEqual(Object o) {
        return o instanceof OrgUsrAuth;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields that equals compares, so equal objects share a hash code; a
        // null field contributes zero.
        return Objects.hash(this.getSourceId(), this.getSourceCode(), this.getTargetCode(), this.getTargetId());
    }
}
