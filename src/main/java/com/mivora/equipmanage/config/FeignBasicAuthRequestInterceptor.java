package com.mivora.equipmanage.config;

import org.apache.commons.lang3.StringUtils;
import org.typroject.tyboot.core.foundation.context.RequestContext;

import feign.RequestInterceptor;
import feign.RequestTemplate;

/**
 * Passes the caller's sign-in headers (token, product, appKey) and the signed-in user's id
 * (userId) on to every Feign call, so the remote service sees the same user as the request being
 * served. Headers that a client method sets itself are kept.
 */
public class FeignBasicAuthRequestInterceptor implements RequestInterceptor {

    @Override
    public void apply(RequestTemplate template) {
        copy(template, "token", RequestContext.getToken());
        copy(template, "product", RequestContext.getProduct());
        copy(template, "appKey", RequestContext.getAppKey());
        copy(template, "userId", RequestContext.getExeUserId());
    }

    private static void copy(RequestTemplate template, String name, String value) {
        if (StringUtils.isNotBlank(value) && !template.headers().containsKey(name)) {
            template.header(name, value);
        }
    }
}
