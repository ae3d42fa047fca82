/*
 * Mutable record of a warehouse structure ID, a source ID, an equipment name and an equipment
 * code, with @Data adding equals, hashCode and toString over all four.
 */
package com.mivora.equipmanage.common.entity.dto;

import lombok.Data;

@Data
public class SourceNameListDTO {
    private Long warehouseStructureId;
    private Long sourceId;
    private String equipmentName;
    private String equipmentCode;

    public Long getWarehouseStructureId() {
        return this.warehouseStructureId;
    }

    public Long getSourceId() {
        return this.sourceId;
    }

    public String getEquipmentName() {
        return this.equipmentName;
    }

    public String getEquipmentCode() {
        return this.equipmentCode;
    }

    public void setWarehouseStructureId(final Long warehouseStructureId) {
        this.warehouseStructureId = warehouseStructureId;
    }

    public void setSourceId(final Long sourceId) {
        this.sourceId = sourceId;
    }

    public void setEquipmentName(final String equipmentName) {
        this.equipmentName = equipmentName;
    }

    public void setEquipmentCode(final String equipmentCode) {
        this.equipmentCode = equipmentCode;
    }
}
