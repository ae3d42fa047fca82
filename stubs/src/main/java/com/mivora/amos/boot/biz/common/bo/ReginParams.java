// Stand-in for the platform's ReginParams: the organisation a signed-in user works in (company, department, role, user, person identity), kept in Redis as JSON per sign-in.
package com.mivora.amos.boot.biz.common.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.mivora.amos.feign.privilege.model.AgencyUserModel;

import java.io.Serializable;

/**
 * The selected organisation of one sign-in. The sign-in stand-in writes it (as JSON) under
 * RedisKey.buildReginKey(userId, token); controllers read it back with getSelectedOrgInfo().
 * The derived getters (getOrgCode() ...) are not serialized: they are computed from the parts.
 */
public class ReginParams implements Serializable {

    private static final long serialVersionUID = 1L;

    private CompanyBo company;

    private DepartmentBo department;

    private RoleBo role;

    private AgencyUserModel userModel;

    /** The person record (org_usr) of the user in the business organisation, when one is known. */
    private PersonIdentity personIdentity;

    /** Code of the selected organisation: the department's when one is selected, else the company's. */
    @JSONField(serialize = false)
    @JsonIgnore
    public String getOrgCode() {
        if (department != null && department.getOrgCode() != null) {
            return department.getOrgCode();
        }
        return company == null ? null : company.getOrgCode();
    }

    /**
     * Id of the acting organisation member: the person record's id when the person identity carries one,
     * else the selected department's id, else the company's.
     */
    @JSONField(serialize = false)
    @JsonIgnore
    public Long getOrgId() {
        if (personIdentity != null && personIdentity.getPersonSeq() != null
                && personIdentity.getPersonSeq().matches("\\d+")) {
            return Long.valueOf(personIdentity.getPersonSeq());
        }
        if (department != null && department.getSequenceNbr() != null) {
            return department.getSequenceNbr();
        }
        return company == null ? null : company.getSequenceNbr();
    }

    /** The tenant is the selected company (its id as text). */
    @JSONField(serialize = false)
    @JsonIgnore
    public String getTenantId() {
        return company == null || company.getSequenceNbr() == null ? null : String.valueOf(company.getSequenceNbr());
    }

    /** Code of the selected unit (company). */
    @JSONField(serialize = false)
    @JsonIgnore
    public String getUnitCode() {
        return company == null ? null : company.getOrgCode();
    }

    /** Name of the selected unit (company). */
    @JSONField(serialize = false)
    @JsonIgnore
    public String getUnitName() {
        return company == null ? null : company.getCompanyName();
    }

    /** The signed-in user's id as a number; null when there is no user or the id is not numeric. */
    @JSONField(serialize = false)
    @JsonIgnore
    public Long getUserId() {
        if (userModel == null || userModel.getUserId() == null || !userModel.getUserId().matches("\\d+")) {
            return null;
        }
        return Long.valueOf(userModel.getUserId());
    }

    /** Who the signed-in user is in the business organisation. */
    public static class PersonIdentity implements Serializable {

        private static final long serialVersionUID = 1L;

        /** Id of the person record (org_usr), as text. */
        private String personSeq;

        /** Code of the business organisation the person belongs to. */
        private String bizOrgCode;

        /** Name of that business organisation. */
        private String bizOrgName;

        public String getPersonSeq() {
            return personSeq;
        }

        public void setPersonSeq(String personSeq) {
            this.personSeq = personSeq;
        }

        public String getBizOrgCode() {
            return bizOrgCode;
        }

        public void setBizOrgCode(String bizOrgCode) {
            this.bizOrgCode = bizOrgCode;
        }

        public String getBizOrgName() {
            return bizOrgName;
        }

        public void setBizOrgName(String bizOrgName) {
            this.bizOrgName = bizOrgName;
        }
    }

    public CompanyBo getCompany() {
        return company;
    }

    public void setCompany(CompanyBo company) {
        this.company = company;
    }

    public DepartmentBo getDepartment() {
        return department;
    }

    public void setDepartment(DepartmentBo department) {
        this.department = department;
    }

    public RoleBo getRole() {
        return role;
    }

    public void setRole(RoleBo role) {
        this.role = role;
    }

    public AgencyUserModel getUserModel() {
        return userModel;
    }

    public void setUserModel(AgencyUserModel userModel) {
        this.userModel = userModel;
    }

    public PersonIdentity getPersonIdentity() {
        return personIdentity;
    }

    public void setPersonIdentity(PersonIdentity personIdentity) {
        this.personIdentity = personIdentity;
    }
}
