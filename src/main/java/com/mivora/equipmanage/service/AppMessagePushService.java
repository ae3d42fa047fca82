package com.mivora.equipmanage.service;

import com.mivora.amos.boot.biz.common.bo.ReginParams;

/**
 * app 消息推送相关的权限判断
 */
public interface AppMessagePushService {

    /**
     * Whether the signed-in user (selectedOrgInfo) may see the department or company with the given id: it is
     * the user's company, or a department of it whose organisation code lies within the user's own organisation.
     */
    boolean checkPermission(ReginParams selectedOrgInfo, String id);
}
