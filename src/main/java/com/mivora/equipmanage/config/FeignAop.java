/*
 * Logs, at debug level on the "feignlogger" logger, every call made through a @FeignClient
 * interface under two package trees. Before each call it logs the caller IP, target class, method
 * and arguments; after a normal return it logs the result. Calls that throw do not reach the
 * after-return log.
 */
package com.mivora.equipmanage.config;

import java.util.Arrays;

import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.springframework.stereotype.Component;
import javax.servlet.http.HttpServletRequest;
import org.aspectj.lang.JoinPoint;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.aspectj.lang.annotation.Pointcut;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Aspect
@Component
public class FeignAop {
    private static Logger logger = LoggerFactory.getLogger("feignlogger");
    /**
     * 定义切点 @Pointcut 说明 该段代码用来声明切入点，在AOP执行的时候，以此为基准进行增加代码 定义切入点
     * 可以通过designator,annotation designator：切入点指示符 annotation：注解
     * execution：用于匹配方法执行的连接点； 此处的意思是：
     * 特定包下的所有类的所有方法
     */
    @Pointcut("execution(* com.mivora.equipmanage.fegin..*.*(..)) && @within(org.springframework.cloud.openfeign.FeignClient) "
            + "||execution(* com.mivora.amos.boot.module..feign..*.*(..)) && @within(org.springframework.cloud.openfeign.FeignClient)")
    public void webLog() {

    }

    /**
     * 前置通知 
     * 在目标方法被调用之前调用通知功能
     */
    @Before("webLog()")
    public void doBefore(JoinPoint joinPoint) {
        // The check skips building the argument list entirely when debug logging is off.
        if (logger.isDebugEnabled()) {
            ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
            // 非请求线程中没有请求上下文
            HttpServletRequest request = (attributes != null) ? attributes.getRequest() : null;
            // 获取被拦截的方法名
            String methodName = joinPoint.getSignature().getName();
            // With no servlet request on the thread, the log shows 127.0.0.1. A loopback address
            // here can therefore mean that no HTTP request was involved.
            String ip = (request != null) ? request.getRemoteAddr() : "127.0.0.1";
            String className = joinPoint.getTarget().getClass().getName();
            // Arrays.asList makes the arguments print as their element values rather than as an
            // array reference.
            logger.debug("requesting({}) -> {}.{}, args=[{}]", ip,className, methodName,Arrays.asList(joinPoint.getArgs()));
        }
    }

    @AfterReturning(returning = "o", pointcut = "webLog()")
    public void doAfterReturning(Object o) {
            // This runs only when the Feign method returns normally.
            logger.debug("method returned {}", o);

    }

}
