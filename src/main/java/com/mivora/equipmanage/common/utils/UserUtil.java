package com.mivora.equipmanage.common.utils;

import com.alibaba.fastjson.JSONObject;
import com.mivora.amos.boot.biz.common.bo.ReginParams;
import com.mivora.amos.feign.privilege.model.AgencyUserModel;

/**
 * The signed-in user as JSON text.
 */
public final class UserUtil {

    private UserUtil() {
    }

    /**
     * JSON of the signed-in user: userId, userName, realName, orgCode and orgName of the selected organisation
     * (the user's own when the session names none), unitName; null without a signed-in session.
     */
    public static String userInfo() {
        ReginParams params = RequestHolder.currentReginParams();
        AgencyUserModel user = SecurityUtil.getCurrentUser();
        if (params == null && user == null) {
            return null;
        }
        JSONObject info = new JSONObject(true);
        info.put("userId", user == null ? null : user.getUserId());
        info.put("userName", user == null ? null : user.getUserName());
        info.put("realName", user == null ? null : user.getRealName());
        String orgCode = params == null ? null : params.getOrgCode();
        info.put("orgCode", orgCode != null ? orgCode : user == null ? null : user.getOrgCode());
        info.put("orgName", orgCode != null ? (params.getDepartment() != null && params.getDepartment().getOrgCode() != null
                ? params.getDepartment().getDepartmentName() : params.getUnitName()) : user == null ? null : user.getOrgName());
        info.put("unitName", params == null ? null : params.getUnitName());
        return info.toJSONString();
    }
}
