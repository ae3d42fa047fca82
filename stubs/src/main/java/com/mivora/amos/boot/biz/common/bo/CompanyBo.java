// Stand-in for the platform's CompanyBo: the company (unit) part of a user's selected organisation.
package com.mivora.amos.boot.biz.common.bo;


import java.io.Serializable;

/** A company (unit) as kept in the selected organisation and sent by the client when it picks one. */
public class CompanyBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long sequenceNbr;

    private String companyName;

    /** Organisation code; the codes of the company's departments start with it. */
    private String orgCode;

    private Long parentId;

    private String level;

    private String address;

    private String telephone;

    public Long getSequenceNbr() {
        return sequenceNbr;
    }

    public void setSequenceNbr(Long sequenceNbr) {
        this.sequenceNbr = sequenceNbr;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
