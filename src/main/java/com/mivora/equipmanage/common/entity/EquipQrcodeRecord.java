/*
 * Maps one row of t_equip_qrcode_record through MyBatis-Plus, recording that a device's internal
 * code was cleaned or resumed. Each record links a device id to the origin of the event (source
 * plus sourceId), a status, organization and system codes, and the clean reason and index. The
 * accessors are written out by hand, and Lombok's @Data adds only the methods that are still
 * missing, such as those for id, equals, hashCode and toString.
 */
package com.mivora.equipmanage.common.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

/**
 * 设备内部码生成记录增删
 *
 */
@Data
@ApiModel(value = "EquipQrcodeRecord", description = "设备内部码生成记录增删")
@TableName("t_equip_qrcode_record")
public class EquipQrcodeRecord {

    /**
     * Filled by MyBatis-Plus on insert when null; unlike EquProperty.id it has no string
     * serializer, so it is written to JSON as a number.
     */
    @TableId(value = "id", type = IdType.ASSIGN_ID)
    private Long id;

    /**
     * equipid
     */
    @ApiModelProperty(value = "equipid")
    private Long equipid;
    /**
     * 被清理的时间
     */
    @ApiModelProperty(value = "被清理的时间")
    private Date cleanTime;
    /**
     * 报警时间
     */
    @ApiModelProperty(value = "报警时间")
    private Date alarmTime;
    /**
     * 来源 0 设备联动--报警推送，1 设备联动--设备变更，2 设备联动--设备删除，3 设备联动--系统选择
     */
    @ApiModelProperty(value = "来源 0 设备联动--报警推送，1 设备联动--设备变更，2 设备联动--设备删除，3 设备联动--系统选择")
    private String source;
    /**
     * 来源根据source  存入alarm_id /equip_id/name
     */
    @ApiModelProperty(value = "来源根据source  存入alarm_id /equip_id/name")
    private String sourceId;
    /**
     *  被清理 -- cleaned  恢复 -- resumed  默认 create
     */
    @ApiModelProperty(value = " 被清理 -- cleaned  恢复 -- resumed  默认 create")
    private String status;
    /**
     *bizOrgCode
     */
    @ApiModelProperty(value = "bizOrgCode")
    private String bizOrgCode;
    /**
     * bizOrgName
     */
    @ApiModelProperty(value = "bizOrgName")
    private String bizOrgName;
    /**
     * systemCode
     */
    @ApiModelProperty(value = "systemCode")
    private String systemCode;
    /**
     * 设备清理原因
     */
    @ApiModelProperty(value = "设备清理原因")
    private String cleanReason;
    /**
     * 设备清理指标
     */
    @ApiModelProperty(value = "设备清理指标")
    private String equipIndex;

    public Long getEquipid() {
		return equipid;
	}

	public void setEquipid(Long equipid) {
		this.equipid = equipid;
	}

	public Date getCleanTime() {
		return cleanTime;
	}

	public void setCleanTime(Date cleanTime) {
		this.cleanTime = cleanTime;
	}

	public Date getAlarmTime() {
		return alarmTime;
	}

	public void setAlarmTime(Date alarmTime) {
		this.alarmTime = alarmTime;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getSourceId() {
		return sourceId;
	}

	/**
	 * Nothing here checks that sourceId holds the kind of value that source calls for, so the
	 * caller must set the two together.
	 */
	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

	/**
	 * This class applies no default status, so a new object holds null here until it is set.
	 */
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getBizOrgCode() {
		return bizOrgCode;
	}

	public void setBizOrgCode(String bizOrgCode) {
		this.bizOrgCode = bizOrgCode;
	}

	public String getBizOrgName() {
		return bizOrgName;
	}

	public void setBizOrgName(String bizOrgName) {
		this.bizOrgName = bizOrgName;
	}

	public String getSystemCode() {
		return systemCode;
	}

	public void setSystemCode(String systemCode) {
		this.systemCode = systemCode;
	}

	public String getCleanReason() {
		return cleanReason;
	}

	public void setCleanReason(String cleanReason) {
		this.cleanReason = cleanReason;
	}

	public String getEquipIndex() {
		return equipIndex;
	}

	/**
	 * These setters return void, so unlike EquProperty's setters they cannot be chained.
	 */
	public void setEquipIndex(String equipIndex) {
		this.equipIndex = equipIndex;
	}
}
