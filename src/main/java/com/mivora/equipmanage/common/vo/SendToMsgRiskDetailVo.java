package com.mivora.equipmanage.common.vo;

import lombok.Data;

/**
 * Risk-point part of the risk message of an equipment.
 */
@Data
public class SendToMsgRiskDetailVo {

    private String id;

    private String name;
}
