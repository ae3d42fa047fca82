// Stand-in for the privilege client SDK's DepartmentModel: a department of a platform company.
package com.mivora.amos.feign.privilege.model;


import java.io.Serializable;

/** A department of a company. */
public class DepartmentModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long sequenceNbr;

    private String departmentName;

    /** Organisation code, starting with the company's code. */
    private String orgCode;

    private Long companySeq;

    /** Id of the department it belongs to; null directly under the company. */
    private Long parentId;

    public Long getSequenceNbr() {
        return sequenceNbr;
    }

    public void setSequenceNbr(Long sequenceNbr) {
        this.sequenceNbr = sequenceNbr;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public Long getCompanySeq() {
        return companySeq;
    }

    public void setCompanySeq(Long companySeq) {
        this.companySeq = companySeq;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }
}
