// Stand-in for the privilege client SDK's AgencyUserModel: a platform user (account, person, company/department) as the privilege service returns it.
package com.mivora.amos.feign.privilege.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.List;

/**
 * A platform user. userId is the account id, userName the login name, realName the person's name. orgCode is
 * the code of the user's own organisation (department, else company), orgIdPaths the codes from the company
 * down to it, each preceded by a comma (",10,10*01"). token, product, appKey and channelType describe the
 * sign-in the model was handed out for (set by the sign-in stand-in, empty in lists of users).
 */
public class AgencyUserModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userId;

    private String userName;

    private String realName;

    private String mobilePhone;

    private Long companyId;

    private String companyName;

    private Long departmentId;

    private String departmentName;

    private String orgCode;

    private String orgName;

    private String orgIdPaths;

    /** Organisation code the user chose to work in, when it differs from orgCode. */
    private String customOrgCode;

    /** Id of the user's leader (the approver of what the user submits). */
    private String leader;

    /** Whether the account is locked (cannot sign in). */
    private boolean locked;

    private AgencyOrgCurCompany curCompany;

    /** Department order/tree the client shows for the user. */
    private JSONArray departmentSorts;

    private String token;

    private String product;

    private String appKey;

    private String channelType;

    /** Takes any list (e.g. a list of department tree nodes) and keeps it as JSON. */
    public void setDepartmentSorts(List<?> departmentSorts) {
        if (departmentSorts == null || departmentSorts instanceof JSONArray) {
            this.departmentSorts = (JSONArray) departmentSorts;
        } else {
            this.departmentSorts = (JSONArray) JSON.toJSON(departmentSorts);
        }
    }

    /** Same as userId. */
    @JSONField(serialize = false)
    @JsonIgnore
    public String getId() {
        return userId;
    }

    /** The person's name (realName). */
    @JSONField(serialize = false)
    @JsonIgnore
    public String getName() {
        return realName;
    }

    /** The person's name (realName), or the login name when there is none. */
    @JSONField(serialize = false)
    @JsonIgnore
    public String getFullName() {
        return realName != null ? realName : userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(Long departmentId) {
        this.departmentId = departmentId;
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

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgIdPaths() {
        return orgIdPaths;
    }

    public void setOrgIdPaths(String orgIdPaths) {
        this.orgIdPaths = orgIdPaths;
    }

    public String getCustomOrgCode() {
        return customOrgCode;
    }

    public void setCustomOrgCode(String customOrgCode) {
        this.customOrgCode = customOrgCode;
    }

    public String getLeader() {
        return leader;
    }

    public void setLeader(String leader) {
        this.leader = leader;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public AgencyOrgCurCompany getCurCompany() {
        return curCompany;
    }

    public void setCurCompany(AgencyOrgCurCompany curCompany) {
        this.curCompany = curCompany;
    }

    public JSONArray getDepartmentSorts() {
        return departmentSorts;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }
}
