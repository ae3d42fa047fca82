/*
 * Pairs a group name with an equipment id, with Lombok-generated accessors.
 */
package com.mivora.equipmanage.common.entity.dto;

import lombok.Data;

@Data
public class  PerfQuotaDTO {
    private String groupName;
    private Long equipmentId;
}
