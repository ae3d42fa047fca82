package com.mivora.amos.boot.module.common.api.core.framework;

import org.aspectj.lang.annotation.Aspect;
import org.springframework.beans.factory.annotation.Autowired;
import org.aspectj.lang.annotation.Before;
import org.springframework.stereotype.Component;
import com.mivora.amos.boot.module.common.api.service.IOrgUsrService;
import org.aspectj.lang.JoinPoint;
import org.springframework.core.annotation.Order;
import org.typroject.tyboot.core.restful.exception.PermissionException;
import com.mivora.amos.boot.biz.common.utils.RedisUtils;
import org.springframework.web.bind.annotation.ResponseBody;
import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.amos.boot.biz.common.bo.ReginParams;
import com.mivora.amos.boot.biz.common.utils.SelectedOrgInfoHolder;
import com.mivora.amos.boot.module.common.api.entity.OrgUsr;
import com.mivora.equipmanage.common.constant.RedisKey;
import org.springframework.beans.factory.annotation.Value;
import org.typroject.tyboot.core.foundation.context.RequestContext;
import java.util.Map;

/**
 * Runs before each method annotated with PersonIdentify; the annotation binds to the advice
 * parameter by name, so that parameter must stay named personIdentify.
 */
@Aspect
@Component
@ResponseBody
@Order
public class PersonIdentifyAspect {
	@Autowired
	RedisUtils redisUtils;
	@Autowired
	private IOrgUsrService orgUsrService;
 
    // 在切点之前织入
    @Before("@annotation(personIdentify)")
    public void personIdentity(final JoinPoint joinPoint, PersonIdentify personIdentify) throws PermissionException{
    	// Resolves who the signed-in user is in the business organisation before the method runs:
    	// the user's person record (org_usr, biz_org_type PERSON, amos_org_id = user id) and the
    	// organisation above it become the personIdentity of the session's ReginParams (person id,
    	// biz org code and name), kept in Redis under RedisKey.buildReginKey(userId, token), where
    	// the controllers read it, and in SelectedOrgInfoHolder. A request without a sign-in is left
    	// alone; a user without a person record keeps the identity given at sign-in.
    	String userId = RequestContext.getExeUserId();
    	String token = RequestContext.getToken();
    	if (userId == null || token == null) {
    		return;
    	}
    	String key = RedisKey.buildReginKey(userId, token);
    	Object stored = redisUtils.get(key);
    	if (stored == null) {
    		throw new PermissionException("登录已失效，未找到当前用户的机构信息");
    	}
    	ReginParams reginParams = stored instanceof ReginParams ? (ReginParams) stored
    			: JSON.parseObject(stored.toString(), ReginParams.class);
    	Map<String, Object> person = orgUsrService.getMap(new QueryWrapper<OrgUsr>()
    			.select("sequence_nbr", "biz_org_code", "biz_org_name", "parent_id")
    			.eq("amos_org_id", userId).eq("biz_org_type", PERSON).eq("is_delete", 0)
    			.orderByDesc("sequence_nbr").last("limit 1"));
    	if (person != null && person.get("sequence_nbr") != null) {
    		Object parentId = person.get("parent_id");
    		Map<String, Object> org = parentId == null || String.valueOf(parentId).isEmpty() ? null
    				: orgUsrService.getMap(new QueryWrapper<OrgUsr>()
    						.select("biz_org_code", "biz_org_name").eq("sequence_nbr", String.valueOf(parentId)));
    		ReginParams.PersonIdentity identity = new ReginParams.PersonIdentity();
    		identity.setPersonSeq(String.valueOf(person.get("sequence_nbr")));
    		identity.setBizOrgCode(text(org != null ? org.get("biz_org_code") : person.get("biz_org_code")));
    		identity.setBizOrgName(text(org != null ? org.get("biz_org_name") : null));
    		reginParams.setPersonIdentity(identity);
    		redisUtils.set(key, JSON.toJSONString(reginParams), sessionSeconds);
    	}
    	SelectedOrgInfoHolder.set(reginParams);
    }

    /** biz_org_type of the person records. */
    static final String PERSON = "PERSON";

    /** How long a sign-in lasts; the session entry keeps this expiry when it is written back. */
    @Value("${platform.session.ttl-seconds:28800}")
    long sessionSeconds;

    private static String text(Object value) {
    	return value == null ? null : String.valueOf(value);
    }
	
}
