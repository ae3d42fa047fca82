/*
 * Carries one fire-equipment signal reading between layers: its station, device, IoT code,
 * measuring point and value, hazard count and type, online status, update and recovery times,
 * equipment type and position. Every value is a plain nullable field with no checks or conversion,
 * so callers own its consistency. Lombok's @Data adds equals, hashCode and toString, and
 * @EqualsAndHashCode(callSuper = false) makes two instances equal when only these fields match,
 * whatever the inherited BaseDto state holds.
 */
package com.mivora.amos.boot.module.ccs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
@ApiModel
public class FireEquipmentSignalDto extends BaseDto {

    /**
     * A fixed version id, so that adding or removing fields here does not change the id the JVM
     * would otherwise compute when the object is serialized.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 所属站点名称
     */
    @ApiModelProperty(value = "所属站点名称", example = "")
    private String stationName;
    /**
     * 所属站点编号
     */
    @ApiModelProperty(value = "所属站点编码", example = "")
    private String stationCode;
    /**
     * 设备名称
     */
    private String fireEquipmentName;
    /**
     * 设备ID MRID
     */
    @ApiModelProperty(value = "设备ID MRID", example = "")
    private String fireEquipmentMrid;
    /**
     * IOT平台编码
     */
    @ApiModelProperty(value = "IOT平台编码", example = "")
    private String iotCode;
    /**
     * 消防设施测点
     */
    @ApiModelProperty(value = "消防设施测点", example = "")
    private String fireEquipmentIndexName;
    /**
     * 消防设施测点key
     */
    @ApiModelProperty(value = "消防设施测点key", example = "")
    private String fireEquipmentIndexKey;
    /**
     * 消防设施测点数据
     */
    @ApiModelProperty(value = "消防设施测点数据", example = "")
    private String fireEquipmentIndexValue;
    /**
     * 隐患次数
     */
    @ApiModelProperty(value = "隐患次数", example = "")
    private Integer frequency;
    /**
     * 状态 1-在线，0-离线
     */
    @ApiModelProperty(value = "状态 1-在线，0-离线", example = "")
    private Boolean status;
    /**
     * 隐患类型
     */
    @ApiModelProperty(value = "隐患类型", example = "")
    private String type;
    /**
     * 更新时间
     */
    @ApiModelProperty(value = "更新时间", example = "")
    private Date updateDate;
    /**
     * 恢复时间
     */
    @ApiModelProperty(value = "恢复时间", example = "")
    private Date recoveryDate;
    /**
     * 所属系统ID
     */
    @ApiModelProperty(value = "所属系统ID", example = "")
    private String systemMrids;
    /**
     * 设备类型编码
     */
    @ApiModelProperty(value = "设备类型编码", example = "")
    private String equipmentDefinitionMrid;
    /**
     * 设备类型名称
     */
    @ApiModelProperty(value = "设备类型名称", example = "")
    private String equipmentDefinitionName;
    /**
     * 坐标位置
     */
    @ApiModelProperty(value = "坐标位置", example = "")
    private String location;
    /**
     * 经度
     */
    @ApiModelProperty(value = "经度", example = "")
    private String lng;
    /**
     * 纬度
     */
    @ApiModelProperty(value = "纬度", example = "")
    private String lat;

    /**
     * Hand-written getters take precedence: Lombok skips any accessor that already exists, so a
     * change made here is what callers see, while equals, hashCode and toString still read the
     * fields directly.
     */
    public String getStationName() {
        return stationName;
    }

    public String getStationCode() {
        return stationCode;
    }

    public String getFireEquipmentName() {
        return fireEquipmentName;
    }

    public String getFireEquipmentMrid() {
        return fireEquipmentMrid;
    }

    public String getIotCode() {
        return iotCode;
    }

    public String getFireEquipmentIndexName() {
        return fireEquipmentIndexName;
    }

    public String getFireEquipmentIndexKey() {
        return fireEquipmentIndexKey;
    }

    public String getFireEquipmentIndexValue() {
        return fireEquipmentIndexValue;
    }

    public Integer getFrequency() {
        return frequency;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public Date getRecoveryDate() {
        return recoveryDate;
    }

    public String getSystemMrids() {
        return systemMrids;
    }

    public String getEquipmentDefinitionMrid() {
        return equipmentDefinitionMrid;
    }

    public String getEquipmentDefinitionName() {
        return equipmentDefinitionName;
    }

    public String getLocation() {
        return location;
    }

    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }

    /**
     * Setters store the given reference as it is, including null; a Date passed in is shared with
     * the caller, so later changes to that Date show through this object.
     */
    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setFireEquipmentName(String fireEquipmentName) {
        this.fireEquipmentName = fireEquipmentName;
    }

    public void setFireEquipmentMrid(String fireEquipmentMrid) {
        this.fireEquipmentMrid = fireEquipmentMrid;
    }

    public void setIotCode(String iotCode) {
        this.iotCode = iotCode;
    }

    public void setFireEquipmentIndexName(String fireEquipmentIndexName) {
        this.fireEquipmentIndexName = fireEquipmentIndexName;
    }

    public void setFireEquipmentIndexKey(String fireEquipmentIndexKey) {
        this.fireEquipmentIndexKey = fireEquipmentIndexKey;
    }

    public void setFireEquipmentIndexValue(String fireEquipmentIndexValue) {
        this.fireEquipmentIndexValue = fireEquipmentIndexValue;
    }

    public void setFrequency(Integer frequency) {
        this.frequency = frequency;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public void setRecoveryDate(Date recoveryDate) {
        this.recoveryDate = recoveryDate;
    }

    public void setSystemMrids(String systemMrids) {
        this.systemMrids = systemMrids;
    }

    public void setEquipmentDefinitionMrid(String equipmentDefinitionMrid) {
        this.equipmentDefinitionMrid = equipmentDefinitionMrid;
    }

    public void setEquipmentDefinitionName(String equipmentDefinitionName) {
        this.equipmentDefinitionName = equipmentDefinitionName;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }
}
