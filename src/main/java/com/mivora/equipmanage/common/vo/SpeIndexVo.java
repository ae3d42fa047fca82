package com.mivora.equipmanage.common.vo;

import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel
public class SpeIndexVo {

    private String key;

    private String name;

    private String value;

    private String typeCode;

    private Long equipmentSpecificId;

    private String color;

    /**
     * Boxed, so it may be null; unboxing a null value throws NullPointerException.
     */
    private Integer isAlarm;

    private String emergencyLevel;

    private String emergencyLevelDescribe;

    private String indexValue;

    //指标名称
    private String indexName;

    private String qrCode;
    /**
     * Check result of the tag (0 = normal).
     */
    private Integer result;
    /**
     * Display type of the tag: "1" agent state, "3" pressure value.
     */
    private String type;
}
