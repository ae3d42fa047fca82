// Stand-in for the platform's per-request user holders set-up: fills UserInfoHolder, UserRealmInfoHolder and SelectedOrgInfoHolder for signed-in requests.
package com.mivora.amos.feign.privilege.stub;

import com.alibaba.fastjson.JSON;
import com.mivora.amos.boot.biz.common.bo.ReginParams;
import com.mivora.amos.boot.biz.common.utils.RedisUtils;
import com.mivora.amos.boot.biz.common.utils.SelectedOrgInfoHolder;
import com.mivora.amos.boot.biz.common.utils.UserInfoHolder;
import com.mivora.amos.boot.biz.common.utils.UserRealmInfoHolder;
import com.mivora.amos.feign.privilege.model.AgencyUserInfo;
import com.mivora.amos.feign.privilege.model.AgencyUserModel;
import com.mivora.equipmanage.common.constant.RedisKey;
import org.springframework.core.Ordered;
import org.springframework.stereotype.Component;
import org.springframework.web.servlet.AsyncHandlerInterceptor;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;
import org.typroject.tyboot.core.foundation.context.RequestContext;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Runs after the sign-in interceptor (which resolved the token into RequestContext's exeUserId). For a
 * signed-in request it puts the user (with token, and product and appKey from the headers, else from the
 * sign-in) into UserInfoHolder, the identity (sub =
 * user id) into UserRealmInfoHolder and the selected organisation into SelectedOrgInfoHolder; all three are
 * cleared when the request ends.
 */
@Component
public class SessionHolderInterceptor implements AsyncHandlerInterceptor, WebMvcConfigurer {

    private final RedisUtils redisUtils;

    public SessionHolderInterceptor(RedisUtils redisUtils) {
        this.redisUtils = redisUtils;
    }

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        registry.addInterceptor(this).addPathPatterns("/**").order(Ordered.HIGHEST_PRECEDENCE + 10);
    }

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
        clear();
        String userId = RequestContext.getExeUserId();
        String token = RequestContext.getToken();
        if (userId == null || token == null) {
            return true;
        }
        Object stored = redisUtils.get(RedisKey.buildReginKey(userId, token));
        ReginParams reginParams = stored == null ? null
                : stored instanceof ReginParams ? (ReginParams) stored : JSON.parseObject(stored.toString(), ReginParams.class);
        AgencyUserModel user = PlatformDirectory.get().userById(userId).map(u -> PlatformDirectory.get().toModel(u)).orElse(null);
        if (user == null) {
            return true;
        }
        user.setToken(token);
        AgencyUserModel signedIn = reginParams == null ? null : reginParams.getUserModel();
        user.setProduct(RequestContext.getProduct() != null ? RequestContext.getProduct()
                : signedIn == null ? null : signedIn.getProduct());
        user.setAppKey(RequestContext.getAppKey() != null ? RequestContext.getAppKey()
                : signedIn == null ? null : signedIn.getAppKey());
        user.setChannelType(signedIn == null ? null : signedIn.getChannelType());
        AgencyUserInfo realm = new AgencyUserInfo();
        realm.setSub(userId);
        realm.setUserName(user.getUserName());
        realm.setRealName(user.getRealName());
        UserInfoHolder.set(user);
        UserRealmInfoHolder.set(realm);
        SelectedOrgInfoHolder.set(reginParams);
        return true;
    }

    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) {
        clear();
    }

    @Override
    public void afterConcurrentHandlingStarted(HttpServletRequest request, HttpServletResponse response, Object handler) {
        clear();
    }

    private static void clear() {
        UserInfoHolder.remove();
        UserRealmInfoHolder.remove();
        SelectedOrgInfoHolder.remove();
    }
}
