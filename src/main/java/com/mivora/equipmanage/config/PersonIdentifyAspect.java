/*
 * Runs before the listed inspection, patrol and maintenance update endpoints, and only when
 * related.fault.alarm.follow is true. It loads the current user from Redis and fills an empty
 * region list with that user's regionCode. It then asks JcsFeign for the person's job number and
 * aborts the request when the lookup succeeds with an empty number. Otherwise it writes the user's
 * logName into the "operatorId" of the endpoint's second argument, unless that JSON argument has
 * "delete" set to true. That argument is the same object the controller receives, so the change
 * reaches the endpoint.
 */
package com.mivora.equipmanage.config;

import java.util.List;
import java.util.Optional;

import org.aspectj.lang.annotation.Aspect;
import org.springframework.beans.factory.annotation.Autowired;
import org.aspectj.lang.annotation.Before;
import org.springframework.stereotype.Component;
import com.alibaba.fastjson.JSONObject;
import com.mivora.equipmanage.fegin.JcsFeign;
import org.aspectj.lang.JoinPoint;
import org.springframework.util.ObjectUtils;
import org.springframework.core.annotation.Order;
import org.aspectj.lang.annotation.Pointcut;
import com.mivora.equipmanage.common.constant.RedisKey;
import com.mivora.amos.boot.biz.common.utils.RedisUtils;
import org.typroject.tyboot.core.foundation.context.RequestContext;
import org.springframework.web.bind.annotation.ResponseBody;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;

@Aspect
@Component
@ResponseBody
@Order
public class PersonIdentifyAspect {

    @Autowired
    RedisUtils redisUtils;

    @Autowired
    private JcsFeign jcsFeignClient;

    /**
     * The default is false, so the advice does nothing unless the property is set. That default
     * also keeps the unboxing in the if check from meeting a null.
     */
    @Value("${related.fault.alarm.follow:false}")
    Boolean logic;

    /**
     * 定义切点 @Pointcut 说明 该段代码用来声明切入点，在AOP执行的时候，以此为基准进行增加代码 定义切入点
     * 可以通过designator,annotation designator：切入点指示符 annotation：注解
     * execution：用于匹配方法执行的连接点； 此处的意思是：
     * 巡检、维保记录的更新方法
     * (the controllers are named by type patterns ending in *: they are not in this tree, and an exact name
     * that cannot be resolved stops the start; the patterns match the same controllers once they exist)
     */
    @Pointcut("execution(* com.mivora.equipmanage.controller.inspectionjob.InspectionJobDetailRecordsController*.updateJobNoDone(..)) "
            + "||execution(* com.mivora.equipmanage.controller.inspectionjob.InspectionJobDetailRecordsController*.updateJobDone(..))"
            + "||execution(* com.mivora.equipmanage.controller.PatrolRecordsController*.updatePatrolRecord(..))"
            + "||execution(* com.mivora.equipmanage.controller.maintenance.MaintenanceJobDetailRecordsController*.updateJobNoDone(..)) "
            + "||execution(* com.mivora.equipmanage.controller.maintenance.MaintenanceJobDetailRecordsController*.updateJobDone(..))")
    public void userDate() {
    }

    @Before(value = "userDate()")
    public void personIdentity(JoinPoint joinPoint) {
        List<RequestContext>  requestContexts = RequestContext.getRequestContextList();
        // Uses only the first context in the list, so the list must hold at least one entry or
        // get(0) throws.
        RequestContext requestContext = requestContexts.get(0);
        if (logic) {
            String userId = requestContext.getUserId();
            String key = RedisKey.USER + userId;
            // The value cached under RedisKey.USER plus the user id must be a fastjson JSONObject.
            // It supplies both regionCode here and logName later.
            JSONObject user = (JSONObject) redisUtils.get(key);
            // The region list is changed in place and only when it is empty. Existing regions are
            // kept, and the Feign call and the controller both see the added code.
            if (requestContext.getReginParams().isEmpty()) {
                String regionCode = user.getString("regionCode");
                if (StringUtils.isNotEmpty(regionCode)) {
                    requestContext.getReginParams().add(regionCode);
                }
            }
            Object[] args = joinPoint.getArgs();
            // A null response, or one whose isSuccess() is false, skips every check below, and the
            // endpoint runs unchanged.
            Optional.ofNullable(jcsFeignClient.getPersonJobNumber(requestContext.getToken(),
                    requestContext.getReginParams())).ifPresent(r -> {

                if (r.isSuccess()) {
                    String jobNumber = (String) r.getData();
                    if (ObjectUtils.isEmpty(jobNumber)) {
                        // An exception thrown from @Before advice stops the target method from
                        // running, so the update is refused.
                        throw new RuntimeException("当前三维平台未配置人员信息，请先配置");
                    }
                    String logName = user.getString("logName");
                    // The endpoint must take at least two arguments. A second argument that is not
                    // a JSONObject is left as sent.
                    if(args[1] instanceof JSONObject){
                        JSONObject jsonArg = (JSONObject) args[1];
                        // The null check comes before the second getBoolean so that unboxing never
                        // meets null. Returning exits only the lambda: the job-number check has
                        // already passed, and only operatorId is left unset.
                        if(jsonArg.getBoolean("delete")!=null && jsonArg.getBoolean("delete")){
                            return;
                        }
                        // isEmpty, not isBlank, so a whitespace-only logName is still written as
                        // operatorId.
                        if(!StringUtils.isEmpty(logName))
                            jsonArg.put("operatorId", logName);
                    }
                }
            });
        }
    }
}
