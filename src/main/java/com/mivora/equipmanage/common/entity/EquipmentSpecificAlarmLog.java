/*
 * A plain data holder that MyBatis-Plus maps to the wl_equipment_specific_alarm_log table and that
 * @ApiModel describes to Swagger. It only stores and returns values. Most fields have hand-written
 * getters and chained setters, and those methods take precedence because Lombok skips any accessor
 * that already exists. The six fields declared after the last setter have no hand-written
 * accessors, so @Data with @Accessors(chain = true) generates theirs, with setters that also
 * return this. Nothing here validates or defaults a field, so object fields start as null and the
 * int and boolean fields start as 0 and false.
 */
package com.mivora.equipmanage.common.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;
import com.mivora.amos.boot.biz.common.annotation.FillCommonUserField;
import com.baomidou.mybatisplus.annotation.TableField;

@Data
@Accessors(chain = true)
@FillCommonUserField
@EqualsAndHashCode(callSuper = false)
@ApiModel
@TableName("wl_equipment_specific_alarm_log")
public class EquipmentSpecificAlarmLog extends BaseEntity {

    /**
     * 特定设备告警ID
     */
    @ApiModelProperty
    private Long equipmentSpecificAlarmId;

    /**
     * 特定设备名称
     */
    @ApiModelProperty
    private String equipmentSpecificName;

    /**
     * 检测项名称
     */
    @ApiModelProperty
    private String equipmentSpecificIndexName;

    /**
     * 检测项标识，指标码&三转一标识
     */
    @ApiModelProperty
    private String equipmentSpecificIndexKey;

    /**
     * 上报指标值
     */
    @ApiModelProperty
    private String equipmentSpecificIndexValue;

    /**
     * 告警类型
     */
    @ApiModelProperty
    private String type;

    /**
     * 确认类型
     */
    @ApiModelProperty
    private String confirmType;

    /**
     * 确认类型名称
     */
    @ApiModelProperty
    private String confirmTypeName;

    /**
     * 确认原因
     */
    @ApiModelProperty
    private String alarmReason;

    /**
     * 解决结果
     */
    @ApiModelProperty
    private String resolveResult;

    /**
     * 确认人
     */
    @ApiModelProperty
    private String confirmUser;

    /**
     * 确认人名字
     */
    @ApiModelProperty
    private String confirmUserName;

    /**
     * 确认日期
     */
    @ApiModelProperty
    private Date confirmDate;

    /**
     * 所属系统对象表id
     */
    @ApiModelProperty
    private String systemIds;

    /**
     * 所属系统对象表编号
     */
    @ApiModelProperty
    private String systemCodes;


    /**
     * 被评估设备编号
     */
    @ApiModelProperty
    private String equipmentCode;


    /**
     * 物联设备编号（即监测编号）
     */
    @ApiModelProperty
    private String iotCode;

    /**
     * 特定设备编码
     */
    @ApiModelProperty
    private String equipmentSpecificCode;

    /**
     * 告警设备ID
     */
    @ApiModelProperty
    private Long equipmentId;

    /**
     * 告警设备明细ID
     */
    @ApiModelProperty
    private Long equipmentDetailId;

    /**
     * 特定设备ID
     */
    @ApiModelProperty
    private Long equipmentSpecificId;

    /**
     * API新增时间
     */
    @ApiModelProperty
    private Date createDate;

    /**
     * API更新时间
     */
    @ApiModelProperty
    private Date updateDate;

    /**
     * 所属机构
     */
    @ApiModelProperty
    private String orgCode;

    /**
     * 绑定的检测项主键
     */
    @ApiModelProperty
    private Long equipmentIndexId;

    /**
     * 状态
     */
    @ApiModelProperty
    private Integer status;

    /**
     * 追踪ID
     */
    @ApiModelProperty
    private String traceId;

    @ApiModelProperty
    @TableField
    private Long sceneId;

    @ApiModelProperty
    @TableField
    private String alarmContent;

    @ApiModelProperty
    @TableField
    private String alarmPlace;

    @ApiModelProperty
    @TableField
    private String equipmentName;

    @ApiModelProperty
    @TableField
    private String protectName;

    /**
     * isConfirm is a String despite its is prefix. Its accessors are therefore getIsConfirm and
     * setIsConfirm, and it can hold null or any text, so compare it as a string rather than as a
     * boolean.
     */
    @ApiModelProperty
    @TableField
    private String isConfirm;

    /**
     * isBatch is a primitive int, so it is 0 until set and can never be null. Under MyBatis-Plus's
     * default not-null field strategy it is therefore written on every insert and update-by-id,
     * unlike the wrapper-typed fields, which are skipped while they are null.
     */
    @ApiModelProperty
    @TableField
    private int isBatch;

    @ApiModelProperty
    @TableField
    private String alarmCode;

    @ApiModelProperty
    @TableField
    private String qrCode;

    @ApiModelProperty
    @TableField
    private String code;

    @ApiModelProperty
    @TableField
    private String systemName;

    /**
     * 位置
     */
    @ApiModelProperty
    private String location;

    /**
     * 建筑ID
     */
    @ApiModelProperty
    private String buildId;

    /**
     * 清理时间
     */
    @ApiModelProperty
    private Date cleanTime;

    /**
     * 清零状态
     */
    @ApiModelProperty
    @TableField
    private String cleanStatus;

    /**
     * 清零确认人员
     */
    @ApiModelProperty
    @TableField
    private String jcsConfirmUserName;

    /**
     * emq唯一值
     */
    @ApiModelProperty
    @TableField
    private String sourceId;
    /**
     * 告警级别颜色
     */
    @TableField
    private String emergencyLevelColor;
    /**
     * 告警级别
     */
    @TableField
    private String emergencyLevel;
    /**
     * 告警级别描述
     */
    @TableField
    private String emergencyLevelDescribe;
    /**
     * 是否添加缺陷
     */
    @ApiModelProperty
    @TableField
    private boolean addDefect;
    /**
     * 缺陷批次id
     */
    @TableField
    private String defectBatchId;

    @ApiModelProperty
    @TableField
    private String bizOrgName;

    @ApiModelProperty
    @TableField
    private String bizOrgCode;

    @ApiModelProperty
    @TableField
    private String stationName;

    @ApiModelProperty
    @TableField
    private String stationCode;



    /**
     * Each hand-written getter returns the field itself, so for object types the caller gets the
     * same reference the entity holds. Lombok does not add a second getter with the same name.
     */
    public Long getEquipmentSpecificAlarmId() {
        return this.equipmentSpecificAlarmId;
    }

    public String getEquipmentSpecificName() {
        return this.equipmentSpecificName;
    }

    public String getEquipmentSpecificIndexName() {
        return this.equipmentSpecificIndexName;
    }

    public String getEquipmentSpecificIndexKey() {
        return this.equipmentSpecificIndexKey;
    }

    public String getEquipmentSpecificIndexValue() {
        return this.equipmentSpecificIndexValue;
    }

    public String getType() {
        return this.type;
    }

    public String getConfirmType() {
        return this.confirmType;
    }

    public String getConfirmTypeName() {
        return this.confirmTypeName;
    }

    public String getAlarmReason() {
        return this.alarmReason;
    }

    public String getResolveResult() {
        return this.resolveResult;
    }

    public String getConfirmUser() {
        return this.confirmUser;
    }

    public String getConfirmUserName() {
        return this.confirmUserName;
    }

    /**
     * Date is mutable and this getter returns it without a copy, so changing the returned object
     * changes this entity's confirmDate as well. The same holds for the createDate, updateDate and
     * cleanTime getters.
     */
    public Date getConfirmDate() {
        return this.confirmDate;
    }

    public String getSystemIds() {
        return this.systemIds;
    }

    public String getSystemCodes() {
        return this.systemCodes;
    }

    public String getEquipmentCode() {
        return this.equipmentCode;
    }

    public String getIotCode() {
        return this.iotCode;
    }

    public String getEquipmentSpecificCode() {
        return this.equipmentSpecificCode;
    }

    public Long getEquipmentId() {
        return this.equipmentId;
    }

    public Long getEquipmentDetailId() {
        return this.equipmentDetailId;
    }

    public Long getEquipmentSpecificId() {
        return this.equipmentSpecificId;
    }

    public Date getCreateDate() {
        return this.createDate;
    }

    public Date getUpdateDate() {
        return this.updateDate;
    }

    public String getOrgCode() {
        return this.orgCode;
    }

    public Long getEquipmentIndexId() {
        return this.equipmentIndexId;
    }

    /**
     * status is an Integer returned as is. A caller that unboxes it into an int gets a
     * NullPointerException when the column was null or the field was never set.
     */
    public Integer getStatus() {
        return this.status;
    }

    public String getTraceId() {
        return this.traceId;
    }

    public Long getSceneId() {
        return this.sceneId;
    }

    public String getAlarmContent() {
        return this.alarmContent;
    }

    public String getAlarmPlace() {
        return this.alarmPlace;
    }

    public String getEquipmentName() {
        return this.equipmentName;
    }

    public String getProtectName() {
        return this.protectName;
    }

    public String getIsConfirm() {
        return this.isConfirm;
    }

    /**
     * Returns 0 rather than null when nothing was set, so a caller cannot tell an unset value from
     * an explicit 0.
     */
    public int getIsBatch() {
        return this.isBatch;
    }

    public String getAlarmCode() {
        return this.alarmCode;
    }

    public String getQrCode() {
        return this.qrCode;
    }

    public String getCode() {
        return this.code;
    }

    public String getSystemName() {
        return this.systemName;
    }

    public String getLocation() {
        return this.location;
    }

    public String getBuildId() {
        return this.buildId;
    }

    public Date getCleanTime() {
        return this.cleanTime;
    }

    public String getCleanStatus() {
        return this.cleanStatus;
    }

    public String getJcsConfirmUserName() {
        return this.jcsConfirmUserName;
    }

    public String getSourceId() {
        return this.sourceId;
    }

    public String getEmergencyLevelColor() {
        return this.emergencyLevelColor;
    }

    public String getEmergencyLevel() {
        return this.emergencyLevel;
    }

    public String getEmergencyLevelDescribe() {
        return this.emergencyLevelDescribe;
    }

    /**
     * Uses the is prefix that JavaBeans gives a primitive boolean, so bean-based tools see a
     * property named addDefect. It reads false until set.
     */
    public boolean isAddDefect() {
        return this.addDefect;
    }

    public String getDefectBatchId() {
        return this.defectBatchId;
    }

    public String getBizOrgName() {
        return this.bizOrgName;
    }

    public String getBizOrgCode() {
        return this.bizOrgCode;
    }

    public String getStationName() {
        return this.stationName;
    }

    public String getStationCode() {
        return this.stationCode;
    }

    public EquipmentSpecificAlarmLog setEquipmentSpecificAlarmId(Long equipmentSpecificAlarmId) {
        this.equipmentSpecificAlarmId = equipmentSpecificAlarmId;
        return this;
    }

    public EquipmentSpecificAlarmLog setEquipmentSpecificName(String equipmentSpecificName) {
        this.equipmentSpecificName = equipmentSpecificName;
        return this;
    }

    public EquipmentSpecificAlarmLog setEquipmentSpecificIndexName(String equipmentSpecificIndexName) {
        this.equipmentSpecificIndexName = equipmentSpecificIndexName;
        return this;
    }

    public EquipmentSpecificAlarmLog setEquipmentSpecificIndexKey(String equipmentSpecificIndexKey) {
        this.equipmentSpecificIndexKey = equipmentSpecificIndexKey;
        return this;
    }

    public EquipmentSpecificAlarmLog setEquipmentSpecificIndexValue(String equipmentSpecificIndexValue) {
        this.equipmentSpecificIndexValue = equipmentSpecificIndexValue;
        return this;
    }

    public EquipmentSpecificAlarmLog setType(String type) {
        this.type = type;
        return this;
    }

    public EquipmentSpecificAlarmLog setConfirmType(String confirmType) {
        this.confirmType = confirmType;
        return this;
    }

    public EquipmentSpecificAlarmLog setConfirmTypeName(String confirmTypeName) {
        this.confirmTypeName = confirmTypeName;
        return this;
    }

    public EquipmentSpecificAlarmLog setAlarmReason(String alarmReason) {
        this.alarmReason = alarmReason;
        return this;
    }

    public EquipmentSpecificAlarmLog setResolveResult(String resolveResult) {
        this.resolveResult = resolveResult;
        return this;
    }

    public EquipmentSpecificAlarmLog setConfirmUser(String confirmUser) {
        this.confirmUser = confirmUser;
        return this;
    }

    public EquipmentSpecificAlarmLog setConfirmUserName(String confirmUserName) {
        this.confirmUserName = confirmUserName;
        return this;
    }

    /**
     * Keeps the caller's Date reference rather than a copy, so later changes to that Date object
     * show up in this entity.
     */
    public EquipmentSpecificAlarmLog setConfirmDate(Date confirmDate) {
        this.confirmDate = confirmDate;
        return this;
    }

    public EquipmentSpecificAlarmLog setSystemIds(String systemIds) {
        this.systemIds = systemIds;
        return this;
    }

    public EquipmentSpecificAlarmLog setSystemCodes(String systemCodes) {
        this.systemCodes = systemCodes;
        return this;
    }

    public EquipmentSpecificAlarmLog setEquipmentCode(String equipmentCode) {
        this.equipmentCode = equipmentCode;
        return this;
    }

    public EquipmentSpecificAlarmLog setIotCode(String iotCode) {
        this.iotCode = iotCode;
        return this;
    }

    public EquipmentSpecificAlarmLog setEquipmentSpecificCode(String equipmentSpecificCode) {
        this.equipmentSpecificCode = equipmentSpecificCode;
        return this;
    }

    public EquipmentSpecificAlarmLog setEquipmentId(Long equipmentId) {
        this.equipmentId = equipmentId;
        return this;
    }

    public EquipmentSpecificAlarmLog setEquipmentDetailId(Long equipmentDetailId) {
        this.equipmentDetailId = equipmentDetailId;
        return this;
    }

    public EquipmentSpecificAlarmLog setEquipmentSpecificId(Long equipmentSpecificId) {
        this.equipmentSpecificId = equipmentSpecificId;
        return this;
    }

    public EquipmentSpecificAlarmLog setCreateDate(Date createDate) {
        this.createDate = createDate;
        return this;
    }

    public EquipmentSpecificAlarmLog setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
        return this;
    }

    public EquipmentSpecificAlarmLog setOrgCode(String orgCode) {
        this.orgCode = orgCode;
        return this;
    }

    public EquipmentSpecificAlarmLog setEquipmentIndexId(Long equipmentIndexId) {
        this.equipmentIndexId = equipmentIndexId;
        return this;
    }

    /**
     * Accepts null, which clears status. Under the default not-null strategy a null status is then
     * left out of the next update-by-id instead of being written.
     */
    public EquipmentSpecificAlarmLog setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public EquipmentSpecificAlarmLog setTraceId(String traceId) {
        this.traceId = traceId;
        return this;
    }

    public EquipmentSpecificAlarmLog setSceneId(Long sceneId) {
        this.sceneId = sceneId;
        return this;
    }

    public EquipmentSpecificAlarmLog setAlarmContent(String alarmContent) {
        this.alarmContent = alarmContent;
        return this;
    }

    public EquipmentSpecificAlarmLog setAlarmPlace(String alarmPlace) {
        this.alarmPlace = alarmPlace;
        return this;
    }

    public EquipmentSpecificAlarmLog setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
        return this;
    }

    public EquipmentSpecificAlarmLog setProtectName(String protectName) {
        this.protectName = protectName;
        return this;
    }

    public EquipmentSpecificAlarmLog setIsConfirm(String isConfirm) {
        this.isConfirm = isConfirm;
        return this;
    }

    /**
     * Takes a primitive int, so a caller passing a boxed Integer that is null gets a
     * NullPointerException at the call, before this method runs.
     */
    public EquipmentSpecificAlarmLog setIsBatch(int isBatch) {
        this.isBatch = isBatch;
        return this;
    }

    public EquipmentSpecificAlarmLog setAlarmCode(String alarmCode) {
        this.alarmCode = alarmCode;
        return this;
    }

    public EquipmentSpecificAlarmLog setQrCode(String qrCode) {
        this.qrCode = qrCode;
        return this;
    }

    public EquipmentSpecificAlarmLog setCode(String code) {
        this.code = code;
        return this;
    }

    public EquipmentSpecificAlarmLog setSystemName(String systemName) {
        this.systemName = systemName;
        return this;
    }

    public EquipmentSpecificAlarmLog setLocation(String location) {
        this.location = location;
        return this;
    }

    public EquipmentSpecificAlarmLog setBuildId(String buildId) {
        this.buildId = buildId;
        return this;
    }

    public EquipmentSpecificAlarmLog setCleanTime(Date cleanTime) {
        this.cleanTime = cleanTime;
        return this;
    }

    public EquipmentSpecificAlarmLog setCleanStatus(String cleanStatus) {
        this.cleanStatus = cleanStatus;
        return this;
    }

    public EquipmentSpecificAlarmLog setJcsConfirmUserName(String jcsConfirmUserName) {
        this.jcsConfirmUserName = jcsConfirmUserName;
        return this;
    }

    public EquipmentSpecificAlarmLog setSourceId(String sourceId) {
        this.sourceId = sourceId;
        return this;
    }

    public EquipmentSpecificAlarmLog setEmergencyLevelColor(String emergencyLevelColor) {
        this.emergencyLevelColor = emergencyLevelColor;
        return this;
    }

    public EquipmentSpecificAlarmLog setEmergencyLevel(String emergencyLevel) {
        this.emergencyLevel = emergencyLevel;
        return this;
    }

    public EquipmentSpecificAlarmLog setEmergencyLevelDescribe(String emergencyLevelDescribe) {
        this.emergencyLevelDescribe = emergencyLevelDescribe;
        return this;
    }

    /**
     * A value of false looks the same as never setting the field. Under the default not-null
     * strategy that false is still written on insert and on update-by-id.
     */
    public EquipmentSpecificAlarmLog setAddDefect(boolean addDefect) {
        this.addDefect = addDefect;
        return this;
    }

    public EquipmentSpecificAlarmLog setDefectBatchId(String defectBatchId) {
        this.defectBatchId = defectBatchId;
        return this;
    }

    public EquipmentSpecificAlarmLog setBizOrgName(String bizOrgName) {
        this.bizOrgName = bizOrgName;
        return this;
    }

    public EquipmentSpecificAlarmLog setBizOrgCode(String bizOrgCode) {
        this.bizOrgCode = bizOrgCode;
        return this;
    }

    public EquipmentSpecificAlarmLog setStationName(String stationName) {
        this.stationName = stationName;
        return this;
    }

    /**
     * This is the last hand-written accessor. content, state, indexState, integrality,
     * modifiedDate and lastModifiedDate below get getters and chained setters only from Lombok, so
     * no method for them is written in this file, yet callers use them like the rest, for example
     * setState(1).setIntegrality(true).
     */
    public EquipmentSpecificAlarmLog setStationCode(String stationCode) {
        this.stationCode = stationCode;
        return this;
    }

    /**
     * Event content (JSON text) of a report made by a video or pump event rather than a signal.
     */
    @ApiModelProperty
    private String content;

    /**
     * 处理状态（EquipAlarmStatusEnum：0 未处理，1 已处理，2 解除中）
     */
    @ApiModelProperty
    private Integer state;

    /**
     * 产生本条记录时指标的状态（如 alarm、fault、normal 或阈值类指标的类型名）
     */
    @ApiModelProperty
    private String indexState;

    /**
     * 记录是否完整（告警与恢复都已记录）
     */
    @ApiModelProperty
    private Boolean integrality;

    /**
     * 修改时间
     */
    @ApiModelProperty
    private Date modifiedDate;

    /**
     * 最后修改时间
     */
    @ApiModelProperty
    private Date lastModifiedDate;
}
