// Stand-in for the platform's shared BaseController: gives controllers the signed-in user's session (token, user, selected organisation).
package com.mivora.amos.boot.biz.common.controller;

import com.alibaba.fastjson.JSON;
import com.mivora.amos.boot.biz.common.bo.ReginParams;
import com.mivora.amos.boot.biz.common.utils.RedisUtils;
import com.mivora.amos.feign.privilege.model.AgencyUserModel;
import com.mivora.equipmanage.common.constant.RedisKey;
import org.springframework.beans.factory.annotation.Autowired;
import org.typroject.tyboot.core.foundation.context.RequestContext;

/**
 * Superclass of the platform module controllers. The session comes from the sign-in stand-in: the request's
 * token (header "token", put in RequestContext by the sign-in interceptor) and the selected organisation it
 * stored in Redis under RedisKey.buildReginKey(userId, token).
 */
public class BaseController {

    @Autowired
    protected RedisUtils redisUtils;

    /** The request's token; null when the request carries none. */
    protected String getToken() {
        return RequestContext.getToken();
    }

    /** The signed-in user's selected organisation; null when the request is not signed in. */
    protected ReginParams getSelectedOrgInfo() {
        String userId = RequestContext.getExeUserId();
        String token = getToken();
        if (userId == null || token == null) {
            return null;
        }
        Object stored = redisUtils.get(RedisKey.buildReginKey(userId, token));
        if (stored == null) {
            return null;
        }
        return stored instanceof ReginParams ? (ReginParams) stored : JSON.parseObject(stored.toString(), ReginParams.class);
    }

    /** The signed-in user; null when the request is not signed in. */
    protected AgencyUserModel getUserInfo() {
        ReginParams reginParams = getSelectedOrgInfo();
        return reginParams == null ? null : reginParams.getUserModel();
    }
}
