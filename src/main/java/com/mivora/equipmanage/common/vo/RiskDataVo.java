/*
 * Lombok-generated accessors carry an index key/value pair with trace id and business info.
 */
package com.mivora.equipmanage.common.vo;

import lombok.Data;

@Data
public class RiskDataVo {
    private String indexKey;
    private String indexValue;
    private String traceId;
    private RiskBizInfoVo bizInfo;
}
