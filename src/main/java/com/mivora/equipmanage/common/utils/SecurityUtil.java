package com.mivora.equipmanage.common.utils;

import com.mivora.amos.boot.biz.common.bo.ReginParams;
import com.mivora.amos.boot.biz.common.utils.UserInfoHolder;
import com.mivora.amos.feign.privilege.model.AgencyUserModel;

/**
 * The signed-in user of the request being served.
 */
public final class SecurityUtil {

    private SecurityUtil() {
    }

    /**
     * The signed-in user (from UserInfoHolder, else the user of the session's ReginParams); null without a
     * signed-in session.
     */
    public static AgencyUserModel getCurrentUser() {
        Object held = UserInfoHolder.get();
        if (held instanceof AgencyUserModel) {
            return (AgencyUserModel) held;
        }
        ReginParams params = RequestHolder.currentReginParams();
        return params == null ? null : params.getUserModel();
    }
}
