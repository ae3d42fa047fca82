// Stand-in for the privilege client SDK's CompanyModel: a company (unit) of the platform organisation.
package com.mivora.amos.feign.privilege.model;


import java.io.Serializable;

/** A company (unit); the codes of its departments start with its orgCode. */
public class CompanyModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long sequenceNbr;

    private String companyName;

    private String orgCode;

    /** Id of the company it belongs to; null for a top company. */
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
