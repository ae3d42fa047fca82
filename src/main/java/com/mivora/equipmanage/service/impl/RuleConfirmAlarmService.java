/*
 * Sends an IoT alarm message to a rule-engine package as a fact and reports whether the rules
 * judged it an alarm. The message is turned into a map by a JSON round trip, then given the alarm
 * id and values from the request context. It is published against the message's rule parent id. A
 * true result is logged as "alarm" and false as "resolve".
 */
package com.mivora.equipmanage.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import com.mivora.equipmanage.common.vo.IotSystemAlarmRo;
import com.alibaba.fastjson.JSON;
import java.util.Map;
import org.typroject.tyboot.core.foundation.context.RequestContext;
import com.mivora.amos.component.rule.RuleTrigger;
import org.springframework.stereotype.Service;
import lombok.extern.slf4j.Slf4j;

@Service
@Slf4j
public class RuleConfirmAlarmService {

    /**
     * The rule package id comes from configuration and falls back to confirmAlarm.
     */
    @Value("${alarm.confirm.rule-package:confirmAlarm}")
    private String packageId;

    private String msgType;

    @Autowired
    private RuleTrigger  ruleTrigger;

    public  Boolean confirmAlam(IotSystemAlarmRo msg,String ifCode,String eventCode ,String  alarmId) throws Exception {
        // 未指定告警实例时使用接口编码与事件编码组合
        if (msg.getAlarmInstanceId() == null) {
            // This changes the caller's msg. For example, ifCode "A" and eventCode "B" give "A_B".
            // It runs before serialization, so the generated id is part of the fact.
            msg.setAlarmInstanceId(String.join("_", ifCode, eventCode));
        }
        String   parentId    =  msg.getRuleParentId();
        // The JSON round trip copies the message's properties into a map that can take the extra
        // keys below.
        Map<String, String> fact = JSON.parseObject(JSON.toJSONString(msg), Map.class);
        fact.put("alarmId", String.valueOf(alarmId));
        fact.put("token", RequestContext.getToken());
        fact.put("appKey", RequestContext.getAppKey());
        fact.put("product", RequestContext.getProduct());

        // Only the message's rule parent id is passed as the rule to fire.
        boolean eqFlag = ruleTrigger.publish(fact, packageId, new String[]{parentId});

        String ruleResult = eqFlag ? "alarm" : "resolve";
        log.info(String.format("ruleId------->>%s  rule响应结果-------->>%s  告警信息-------->>%s", parentId, ruleResult, JSON.toJSONString(msg)));

        return eqFlag;
    }



}
