/*
 * Mutable data holder for one equipment record, covering its identity, value, organisation,
 * position, system and batch details; Lombok @Data generates getters, setters, equals, hashCode
 * and toString over every field.
 */
package com.mivora.equipmanage.common.vo;

import lombok.Data;

@Data
public class SendToMsgRiskEquipInfoVo {
    private String id;

    private String name;

    private String value;

    private String code;

    private String bizOrgName;

    private String bizOrgCode;

    private String traceId;

    private String equipSpeId;

    /**
     * Boxed Boolean, so besides true and false it may be null when never set; code that unboxes it
     * must check for null first.
     */
    private Boolean reportIsAlarm;

    private String position;

    private String systemName;

    private String systemIds;
    private String manufacturerName;
    private String qrCode;
    private String codeColor;
    private String batchNo;
}
