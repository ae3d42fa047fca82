package com.mivora.equipmanage.common.vo;

import lombok.Data;

/**
 * Row of an equipment instance with the IoT details the MQTT ingest needs (topic, category code).
 */
@Data
public class EquipmentSpecificVo {

    private Long id;

    private String code;

    private String name;

    private String iotCode;

    private String qrCode;

    private String topic;

    private String categoryCode;

    private String systemId;

    private String orgCode;

    private String bizOrgCode;

    private String bizOrgName;

    private String position;

    private Integer status;

    /**
     * equipment or car
     */
    private String type;
}
