// Stand-in for the privilege service's sign-in sessions: signs users of stub-platform/users.json in and out and resolves tokens, keeping sessions in Redis.
package com.mivora.amos.feign.privilege.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mivora.amos.boot.biz.common.bo.ReginParams;
import com.mivora.amos.boot.biz.common.utils.RedisUtils;
import com.mivora.amos.feign.privilege.model.AgencyUserModel;
import com.mivora.amos.feign.privilege.stub.PlatformDirectory.PlatformUser;
import com.mivora.equipmanage.common.constant.RedisKey;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import java.security.SecureRandom;
import java.util.Optional;

/**
 * A sign-in keeps three Redis entries, all expiring after {@code platform.session.ttl-seconds} (default 8 h)
 * and renewed whenever the token is used:
 * <ul>
 * <li>{@value #TOKEN_PREFIX}&lt;token&gt;: the session (userId, product, appKey, channel, loginTime);</li>
 * <li>RedisKey.buildReginKey(userId, token): the selected organisation, a ReginParams as JSON text
 * (the user's company, department and role, the user model, and the person identity whose bizOrgCode is the
 * user's organisation code);</li>
 * <li>RedisKey.USER + userId: the user's profile JSON (userId, userName, realName, logName, regionCode, orgCode).</li>
 * </ul>
 */
@Component
public class SessionStore {

    static final String TOKEN_PREFIX = "platform:token:";

    private static volatile SessionStore current;

    private final RedisUtils redisUtils;

    private final long ttlSeconds;

    private final SecureRandom random = new SecureRandom();

    public SessionStore(RedisUtils redisUtils, @Value("${platform.session.ttl-seconds:28800}") long ttlSeconds) {
        this.redisUtils = redisUtils;
        this.ttlSeconds = ttlSeconds;
        current = this;
    }

    /** The store of the running application (for the static privilege clients); null before it starts. */
    public static SessionStore current() {
        return current;
    }

    /** Outcome of a sign-in: the token and user id, or why it was refused. */
    public static final class LoginResult {

        private final String token;

        private final String userId;

        private final String refusal;

        private LoginResult(String token, String userId, String refusal) {
            this.token = token;
            this.userId = userId;
            this.refusal = refusal;
        }

        public boolean isAuth() {
            return refusal == null;
        }

        public String getToken() {
            return token;
        }

        public String getUserId() {
            return userId;
        }

        public String getRefusal() {
            return refusal;
        }
    }

    /**
     * Signs a user in by login name and password. A wrong name or password, or a locked account, is refused
     * (with the same message for name and password, so that names cannot be probed).
     */
    public LoginResult login(String loginName, String password, String product, String appKey, String channel) {
        if (loginName == null || password == null) {
            return new LoginResult(null, null, "用户名和密码不能为空");
        }
        Optional<PlatformUser> found = PlatformDirectory.get().userByLoginName(loginName);
        if (!found.isPresent() || !password.equals(found.get().getPassword())) {
            return new LoginResult(null, null, "用户名或密码错误");
        }
        PlatformUser user = found.get();
        if (user.isLocked()) {
            return new LoginResult(null, null, "账号已锁定");
        }
        String token = newToken();
        JSONObject session = new JSONObject();
        session.put("userId", user.getUserId());
        session.put("product", product);
        session.put("appKey", appKey);
        session.put("channel", channel);
        session.put("loginTime", System.currentTimeMillis());
        redisUtils.set(TOKEN_PREFIX + token, session, ttlSeconds);

        AgencyUserModel model = sessionUser(user, token, session);
        redisUtils.set(RedisKey.buildReginKey(user.getUserId(), token), JSON.toJSONString(reginParams(user, model)), ttlSeconds);
        redisUtils.set(RedisKey.USER + user.getUserId(), profile(user, model), ttlSeconds);
        return new LoginResult(token, user.getUserId(), null);
    }

    /**
     * The user a token belongs to, carrying the token, product and appKey of its sign-in; null when the token is
     * unknown or expired (or its user no longer exists). Each use renews the sign-in's expiry.
     */
    public AgencyUserModel userOf(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        Object stored = redisUtils.get(TOKEN_PREFIX + token);
        if (!(stored instanceof JSONObject)) {
            return null;
        }
        JSONObject session = (JSONObject) stored;
        String userId = session.getString("userId");
        Optional<PlatformUser> user = PlatformDirectory.get().userById(userId);
        if (!user.isPresent()) {
            return null;
        }
        redisUtils.expire(TOKEN_PREFIX + token, ttlSeconds);
        redisUtils.expire(RedisKey.buildReginKey(userId, token), ttlSeconds);
        redisUtils.expire(RedisKey.USER + userId, ttlSeconds);
        return sessionUser(user.get(), token, session);
    }

    /** Ends the sign-in of the token; false when there was none. */
    public boolean logout(String token) {
        if (token == null || token.isEmpty()) {
            return false;
        }
        Object stored = redisUtils.get(TOKEN_PREFIX + token);
        if (!(stored instanceof JSONObject)) {
            return false;
        }
        String userId = ((JSONObject) stored).getString("userId");
        redisUtils.del(TOKEN_PREFIX + token, RedisKey.buildReginKey(userId, token));
        return true;
    }

    private AgencyUserModel sessionUser(PlatformUser user, String token, JSONObject session) {
        AgencyUserModel model = PlatformDirectory.get().toModel(user);
        model.setToken(token);
        model.setProduct(session.getString("product"));
        model.setAppKey(session.getString("appKey"));
        model.setChannelType(session.getString("channel"));
        return model;
    }

    private static ReginParams reginParams(PlatformUser user, AgencyUserModel model) {
        PlatformDirectory directory = PlatformDirectory.get();
        ReginParams params = new ReginParams();
        params.setUserModel(model);
        directory.companyBo(user.getCompanyId()).ifPresent(params::setCompany);
        directory.departmentBo(user.getDepartmentId()).ifPresent(params::setDepartment);
        directory.role(user.getRoleId()).ifPresent(params::setRole);
        ReginParams.PersonIdentity identity = new ReginParams.PersonIdentity();
        identity.setBizOrgCode(model.getOrgCode());
        identity.setBizOrgName(model.getOrgName());
        params.setPersonIdentity(identity);
        return params;
    }

    private static JSONObject profile(PlatformUser user, AgencyUserModel model) {
        JSONObject profile = new JSONObject();
        profile.put("userId", user.getUserId());
        profile.put("userName", user.getUserName());
        profile.put("realName", user.getRealName());
        profile.put("logName", user.getUserName());
        profile.put("regionCode", user.getRegionCode());
        profile.put("orgCode", model.getOrgCode());
        return profile;
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        return token.toString();
    }
}
