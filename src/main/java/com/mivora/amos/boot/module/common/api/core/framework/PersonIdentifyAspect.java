package src.main.java.com.mivora.amos.boot.module.common.api.core.framework;

import unnamed.Aspect;
import unnamed.Autowired;
import unnamed.Before;
import unnamed.Component;
import unnamed.IOrgUsrService;
import unnamed.JoinPoint;
import unnamed.Order;
import unnamed.PermissionException;
import unnamed.RedisUtils;
import unnamed.ResponseBody;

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
