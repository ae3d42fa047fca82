/*
 * Carries one system alarm as a rule fact: the contact details, the involved unit, map and floor
 * coordinates, location text, a web-send flag, terminal, category and string extras. Lombok's
 * @Data generates accessors, equals, hashCode and toString for every instance field but skips the
 * static serialVersionUID.
 */
package com.mivora.equipmanage.common.vo;

import lombok.Data;
import com.mivora.amos.component.rule.Label;
import java.util.Map;
import com.mivora.amos.component.rule.RuleFact;

/**
 * @Description:系统信息
 */
@Data
@RuleFact
public class IotSystemAlarmRo {
    private static final long serialVersionUID = 4301780736505992737L;

    @Label
    private Long id;

    @Label
    private String contactUser;

    @Label
    private String contactPhone;

    @Label
    private String unitInvolvedId;

    @Label
    private String unitInvolvedName;

    @Label
    private Double longitude;

    @Label
    private Double latitude;

    @Label
    private String address;

    @Label
    private String fireLocation;

    @Label
    private Double floorLongitude;

    @Label
    private Double floorLatitude;

    @Label
    private Boolean isSendWeb;

    private String relationId;

    private String msgType;

    @Label
    private String terminal;

    @Label
    private Integer category;

    @Label
    private Map<String, String> extras;

    /**
     * 告警实例 id（未指定时由接口编码与事件编码组成）
     */
    private String alarmInstanceId;

    /**
     * 规则引擎中处理该告警的规则 id
     */
    private String ruleParentId;
}
