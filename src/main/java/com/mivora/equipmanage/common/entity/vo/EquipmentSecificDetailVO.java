/*
 * Plain data holder with no logic: Lombok @Data generates the getters, setters, equals, hashCode
 * and toString, and every field is a wrapper type or String that stays null until a caller sets
 * it.
 */
package com.mivora.equipmanage.common.entity.vo;

import lombok.Data;

/**
 * One equipment instance joined with its equipment detail (definition, model, manufacturer).
 */
@Data
public class EquipmentSecificDetailVO {

    private Long id;

    private String code;

    private String qrCode;

    private String iotCode;

    private String name;

    private String standard;

    private String position;

    private String systemId;

    private Long equipmentDetailId;

    private Long equipmentId;

    private String equipmentName;

    private String categoryCode;

    private String manufacturerName;

    private String orgCode;

    private String bizOrgName;

    private String bizOrgCode;
}
