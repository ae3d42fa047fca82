/*
 * Holds one bizOrgCode string; @Data derives equals, hashCode and toString from that field alone.
 */
package com.mivora.equipmanage.common.entity.dto;

import lombok.Data;

@Data
public class RequestBaseDto {

    private String bizOrgCode;

    public String getBizOrgCode() {
        return bizOrgCode;
    }

    public void setBizOrgCode(String bizOrgCode) {
        this.bizOrgCode = bizOrgCode;
    }
}
