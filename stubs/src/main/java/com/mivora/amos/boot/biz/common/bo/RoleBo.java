// Stand-in for the platform's RoleBo: the role part of a user's selected organisation.
package com.mivora.amos.boot.biz.common.bo;


import java.io.Serializable;

/** A role the user acts in for the selected organisation. */
public class RoleBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long sequenceNbr;

    private String roleName;

    private String roleType;

    public Long getSequenceNbr() {
        return sequenceNbr;
    }

    public void setSequenceNbr(Long sequenceNbr) {
        this.sequenceNbr = sequenceNbr;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }
}
