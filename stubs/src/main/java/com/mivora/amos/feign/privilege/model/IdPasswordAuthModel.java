// Stand-in for the privilege client SDK's IdPasswordAuthModel: the body of a sign-in by login name and password.
package com.mivora.amos.feign.privilege.model;


import java.io.Serializable;

/** Sign-in by login name (userid; loginId and userName are accepted as other names for it) and password. */
public class IdPasswordAuthModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userid;

    private String loginId;

    private String userName;

    private String password;

    /** The client platform signing in (e.g. "WEB", "APP"); kept as the session's channel. */
    private String platForm;

    /** The login name, whichever of userid, loginId or userName carries it. */
    public String loginName() {
        if (userid != null && !userid.trim().isEmpty()) {
            return userid.trim();
        }
        if (loginId != null && !loginId.trim().isEmpty()) {
            return loginId.trim();
        }
        return userName == null || userName.trim().isEmpty() ? null : userName.trim();
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPlatForm() {
        return platForm;
    }

    public void setPlatForm(String platForm) {
        this.platForm = platForm;
    }
}
