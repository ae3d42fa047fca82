/*
 * Bundles a MyBatis-Plus Page of EquipmentIndexDto records with a group name and an equipment id,
 * so one object carries both the paging state and the filter values. Equality, hashing and
 * toString cover all three fields, and Lombok's @Data keeps the hand-written versions.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

@Data
public class PerfQuotaIotDTO {
    /**
     * The field has no access modifier, so code in the same package can read or replace it without
     * going through the setter.
     */
    @ApiModelProperty
    Page<EquipmentIndexDto> page;

    private String groupName;

    private Long equipmentId;

    public Page<EquipmentIndexDto> getPage() {
        return page;
    }

    public String getGroupName() {
        return groupName;
    }

    public Long getEquipmentId() {
        return equipmentId;
    }

    public void setPage(Page<EquipmentIndexDto> page) {
        this.page = page;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setEquipmentId(Long equipmentId) {
        this.equipmentId = equipmentId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PerfQuotaIotDTO)) {
            return false;
        }
        PerfQuotaIotDTO other = (PerfQuotaIotDTO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (getEquipmentId() == null ? other.getEquipmentId() != null : !getEquipmentId().equals(other.getEquipmentId())) {
            return false;
        }
        // Pages are compared with Page's own equals method, so two wrappers match only as far as
        // that method decides they do.
        if (getPage() == null ? other.getPage() != null : !getPage().equals(other.getPage())) {
            return false;
        }
        if (getGroupName() == null ? other.getGroupName() != null : !getGroupName().equals(other.getGroupName())) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object o) {
        return o instanceof PerfQuotaIotDTO;
    }

    @Override
    public int hashCode() {
        final int prime = 59;
        int result = 1;
        // Fields are hashed in the same order equals checks them; with all three null, the result
        // goes 1, 102, 6061, then 357642.
        result = result * prime + (getEquipmentId() == null ? 43 : getEquipmentId().hashCode());
        result = result * prime + (getPage() == null ? 43 : getPage().hashCode());
        result = result * prime + (getGroupName() == null ? 43 : getGroupName().hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PerfQuotaIotDTO(page=" + getPage() + ", groupName=" + getGroupName()
                + ", equipmentId=" + getEquipmentId() + ")";
    }

    public PerfQuotaIotDTO() {
    }
}
