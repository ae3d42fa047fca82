/*
 * Carries one IoT system alarm report as a rule fact: who reported it, the unit involved, map and
 * floor coordinates, address and fire location, reporting terminal, category and a string map of
 * extras. All fields except relationId and msgType carry @Label.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import java.util.Map;
import lombok.Data;
import com.mivora.amos.component.rule.Label;
import com.mivora.amos.component.rule.RuleFact;

/**
 * Lombok generates getters, setters, equals, hashCode and toString. Because isSendWeb is a Boolean
 * wrapper, its getter is getIsSendWeb rather than isSendWeb, and the static serialVersionUID is
 * left out of equals and hashCode.
 */
@Data
@RuleFact
public class IotSystemAlarmRo {

    private static final long serialVersionUID = -8807644006700780121L;

    /**
     * 主键ID
     */
    @Label
    private Long id;

    /**
     * 发现人
     */
    @Label
    private String contactUser;

    /**
     * 发现人电话
     */
    @Label
    private String contactPhone;

    /**
     * 单位id
     */
    @Label
    private String unitInvolvedId;

    /**
     * 单位名称
     */
    @Label
    private String unitInvolvedName;

    /**
     * 经度
     */
    @Label
    private Double longitude;

    /**
     * 纬度
     */
    @Label
    private Double latitude;

    /**
     * 位置
     */
    @Label
    private String address;

    /**
     * 火灾位置
     */
    @Label
    private String fireLocation;

    /**
     * 楼层经度
     */
    @Label
    private Double floorLongitude;

    /**
     * 楼层纬度
     */
    @Label
    private Double floorLatitude;

    /**
     * 是否发送到web
     */
    @Label
    private Boolean isSendWeb;

    /**
     * 关联数据id
     */
    private String relationId;

    /**
     * 消息类型
     */
    private String msgType;

    /**
     * 上报终端
     */
    @Label
    private String terminal;

    /**
     * 类别
     */
    @Label
    private Integer category;

    /**
     * 其他
     */
    @Label
    private Map<String, String> extras;

}
