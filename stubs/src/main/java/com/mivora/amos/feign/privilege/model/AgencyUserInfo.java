// Stand-in for the privilege client SDK's AgencyUserInfo: who a sign-in belongs to (sub is the user id).
package com.mivora.amos.feign.privilege.model;


import java.io.Serializable;

/** The identity behind a sign-in: sub is the user id. */
public class AgencyUserInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String sub;

    private String userName;

    private String realName;

    public String getSub() {
        return sub;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
