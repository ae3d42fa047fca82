package com.mivora.equipmanage.common.vo;

import lombok.Data;

/**
 * Alarm part of the risk message of an equipment: the index that alarmed and its value.
 */
@Data
public class SendToMsgRiskAlarmInfoVo {

    private String indexKey;

    private String indexName;

    private String indexValue;

    private String updateDate;
}
