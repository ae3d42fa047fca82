package com.mivora.equipmanage.common.utils;

import com.alibaba.fastjson.JSON;
import com.mivora.amos.boot.biz.common.bo.ReginParams;
import com.mivora.amos.boot.biz.common.utils.RedisUtils;
import com.mivora.amos.boot.biz.common.utils.SelectedOrgInfoHolder;
import com.mivora.equipmanage.common.constant.RedisKey;
import org.springframework.context.ApplicationContext;
import org.typroject.tyboot.core.foundation.context.RequestContext;
import org.typroject.tyboot.core.restful.exception.PermissionException;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The signed-in user of the request being served and the organisation selected at sign-in (the ReginParams
 * of the session: from SelectedOrgInfoHolder, else from Redis under RedisKey.buildReginKey(userId, token)).
 */
public final class RequestHolder {

    private RequestHolder() {
    }

    /**
     * The signed-in user.
     *
     * @throws PermissionException when the request carries no signed-in session
     */
    public static RequestUser getRequestUser() {
        ReginParams params = currentReginParams();
        if (params == null) {
            throw new PermissionException("未登录或登录已失效");
        }
        return new RequestUser(params.getUserModel() == null ? null : params.getUserModel().getUserId(),
                text(params.getOrgId()), params.getOrgCode(), params.getUnitName());
    }

    /**
     * The selected organisation as a map: orgId (text), orgCode, unitCode, unitName, userId and classify (the
     * unit code the organisation is classified under, "" when unknown); null without a signed-in session.
     */
    public static Map<String, Object> getSelectedOrgInfo() {
        ReginParams params = currentReginParams();
        if (params == null) {
            return null;
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("orgId", text(params.getOrgId()));
        info.put("orgCode", params.getOrgCode());
        info.put("unitCode", params.getUnitCode());
        info.put("unitName", params.getUnitName());
        info.put("userId", params.getUserModel() == null ? null : params.getUserModel().getUserId());
        info.put("classify", params.getUnitCode() == null ? "" : params.getUnitCode());
        return info;
    }

    /** The session's ReginParams, or null when the request has no signed-in session. */
    static ReginParams currentReginParams() {
        Object held = SelectedOrgInfoHolder.get();
        if (held instanceof ReginParams) {
            return (ReginParams) held;
        }
        String userId = RequestContext.getExeUserId();
        String token = RequestContext.getToken();
        ApplicationContext context = SpringContextHelper.context();
        if (userId == null || token == null || context == null) {
            return null;
        }
        Object stored = context.getBean(RedisUtils.class).get(RedisKey.buildReginKey(userId, token));
        if (stored == null) {
            return null;
        }
        return stored instanceof ReginParams ? (ReginParams) stored : JSON.parseObject(stored.toString(), ReginParams.class);
    }

    private static String text(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    /** Who is calling: user id, id and code of the selected organisation, name of the unit (company). */
    public static class RequestUser {
        private final String userId;
        private final String orgId;
        private final String orgCode;
        private final String unitName;

        public RequestUser(String userId, String orgId, String orgCode, String unitName) {
            this.userId = userId;
            this.orgId = orgId;
            this.orgCode = orgCode;
            this.unitName = unitName;
        }

        public String getUserId() {
            return userId;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getOrgCode() {
            return orgCode;
        }

        public String getUnitName() {
            return unitName;
        }
    }
}
