// Stand-in for the platform's resubmission guard behind @ResubmitCheck: a Redis lock per sign-in, method and arguments.
package com.mivora.amos.boot.biz.common.aop;

import com.alibaba.fastjson.JSON;
import com.mivora.amos.boot.biz.common.annotation.ResubmitCheck;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;
import org.springframework.util.DigestUtils;
import org.springframework.web.multipart.MultipartFile;
import org.typroject.tyboot.core.foundation.context.RequestContext;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The first call takes a lock "resubmit:&lt;md5 of token, method and arguments&gt;" for WINDOW_SECONDS;
 * a call finding the lock taken is refused. A failed call releases the lock so that it can be retried at once.
 */
@Aspect
@Component
public class ResubmitCheckAspect {

    static final String PREFIX = "resubmit:";

    /** How long an identical submission counts as a resubmission. */
    static final long WINDOW_SECONDS = 3;

    private final StringRedisTemplate redis;

    public ResubmitCheckAspect(StringRedisTemplate redis) {
        this.redis = redis;
    }

    @Around("@annotation(resubmitCheck)")
    public Object check(ProceedingJoinPoint joinPoint, ResubmitCheck resubmitCheck) throws Throwable {
        String key = PREFIX + fingerprint(joinPoint);
        Boolean first = redis.opsForValue().setIfAbsent(key, "1", WINDOW_SECONDS, TimeUnit.SECONDS);
        if (!Boolean.TRUE.equals(first)) {
            throw new BadRequest("请勿重复提交");
        }
        try {
            return joinPoint.proceed();
        } catch (Throwable e) {
            redis.delete(key);
            throw e;
        }
    }

    private static String fingerprint(ProceedingJoinPoint joinPoint) {
        List<Object> args = new ArrayList<>();
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof ServletRequest || arg instanceof ServletResponse) {
                continue;
            }
            args.add(arg instanceof MultipartFile ? ((MultipartFile) arg).getOriginalFilename() : arg);
        }
        String text = RequestContext.getToken() + "|" + joinPoint.getSignature().toLongString() + "|"
                + JSON.toJSONString(args);
        return DigestUtils.md5DigestAsHex(text.getBytes(StandardCharsets.UTF_8));
    }
}
