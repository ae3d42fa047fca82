/*
 * Holds the reply to a QR scan: a type string, basic info for equipment, a car or a shelf cell,
 * extra equipment info, and a flag saying whether that extra info is needed. The class extends
 * ScanResult with itself as the type argument, and get() hands back this same object. Two extra
 * setters write to the same fields as setEquipment and setEquipEdditionalInfo.
 */
package com.mivora.equipmanage.common.vo;

public class QREquipResponse extends ScanResult<QREquipResponse> {

    private String type;
    /** 基础信息 */
    private ScanEquipmentBasicInfo equipment;
    private ScanCarBasicInfo car;
    private ScanShelfCellBasicInfo shelfCell;

    private ScanEquipEdditionalInfo equipEdditionalInfo;
    /**
     * This is a primitive boolean, so it is false until set, and nothing in this class ties it to
     * whether equipEdditionalInfo is null.
     */
    private boolean needEdditionalInfo;

    public void merge() {

    }

    @Override
    public QREquipResponse get() {
        // Returning this lets code holding the ScanResult type get the concrete response without a
        // cast, and any change made through it changes this object.
        return this;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ScanEquipmentBasicInfo getEquipment() {
        return equipment;
    }

    public void setEquipment(ScanEquipmentBasicInfo equipment) {
        this.equipment = equipment;
    }

    public ScanCarBasicInfo getCar() {
        return car;
    }

    public void setCar(ScanCarBasicInfo car) {
        this.car = car;
    }

    public ScanShelfCellBasicInfo getShelfCell() {
        return shelfCell;
    }

    public void setShelfCell(ScanShelfCellBasicInfo shelfCell) {
        this.shelfCell = shelfCell;
    }


    public boolean isNeedEdditionalInfo() {
        return needEdditionalInfo;
    }

    public void setNeedEdditionalInfo(boolean needEdditionalInfo) {
        this.needEdditionalInfo = needEdditionalInfo;
    }

    public ScanEquipEdditionalInfo getEquipEdditionalInfo() {
        return equipEdditionalInfo;
    }

    public void setEquipEdditionalInfo(ScanEquipEdditionalInfo equipEdditionalInfo) {
        this.equipEdditionalInfo = equipEdditionalInfo;
    }

    /**
     * 同 setEquipment
     */
    public void setBasicInfo(ScanEquipmentBasicInfo basicInfo) {
        // This writes the same field as setEquipment, so whichever of the two runs last decides
        // what getEquipment returns.
        this.equipment = basicInfo;
    }

    /**
     * 同 setEquipEdditionalInfo
     */
    public void setScanEquipEdditionalInfo(ScanEquipEdditionalInfo edditionalInfo) {
        // This shares its field with setEquipEdditionalInfo, so the last of the two calls wins.
        this.equipEdditionalInfo = edditionalInfo;
    }
}
