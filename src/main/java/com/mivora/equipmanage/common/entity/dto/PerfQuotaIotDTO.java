/*
 * Mutable carrier pairing a group name with an equipment ID; Lombok's @Data adds equals, hashCode
 * and toString over both fields and keeps the hand-written accessors.
 */
package com.mivora.equipmanage.common.entity.dto;

import lombok.Data;

@Data
public class PerfQuotaIotDTO {
    private String groupName;
    private Long equipmentId;

    public String getGroupName() {
        return this.groupName;
    }

    public Long getEquipmentId() {
        return this.equipmentId;
    }

    public void setGroupName(final String groupName) {
        this.groupName = groupName;
    }

    public void setEquipmentId(final Long equipmentId) {
        this.equipmentId = equipmentId;
    }
}
