/*
 * Plain holder that pairs an EquipmentSpecific with an EquipmentDetail so both can be passed or
 * returned as one value, with no link or checks between them.
 */
package com.mivora.equipmanage.common.vo;

import com.mivora.equipmanage.common.entity.EquipmentDetail;
import com.mivora.equipmanage.common.entity.EquipmentSpecific;

public class EquipmentDate {

    private EquipmentSpecific equipmentSpecific;

    private EquipmentDetail equipmentDetail;

    /**
     * Both fields start null and stay null until their setters run, so callers must check the
     * getters' results.
     */
    public EquipmentDate() {
    }

    public EquipmentSpecific getEquipmentSpecific() {
        return equipmentSpecific;
    }

    public void setEquipmentSpecific(EquipmentSpecific equipmentSpecific) {
        this.equipmentSpecific = equipmentSpecific;
    }

    public EquipmentDetail getEquipmentDetail() {
        return equipmentDetail;
    }

    public void setEquipmentDetail(EquipmentDetail equipmentDetail) {
        this.equipmentDetail = equipmentDetail;
    }
}
