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
    	
    }
	
}
