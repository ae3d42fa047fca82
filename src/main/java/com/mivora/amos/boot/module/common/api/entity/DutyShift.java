/*
 * Describes a named duty shift with its start time, end time and display colour, persisted to
 * T_DUTY_SHIFT through MyBatis-Plus and scoped by appKey and orgCode. Getters come from Lombok,
 * while the chaining setters and toString are written by hand. @EqualsAndHashCode without
 * callSuper compares only the six fields declared here.
 */
package com.mivora.amos.boot.module.common.api.entity;

import lombok.experimental.Accessors;
import com.mivora.amos.boot.biz.common.entity.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

@Data
@EqualsAndHashCode
@Accessors
@TableName("T_DUTY_SHIFT")
public class DutyShift extends BaseEntity<DutyShift>{

    private static final long serialVersionUID = 1L;

    /** 班次名称 **/
    @TableField(value ="NAME")
    private String name;

    /** 开始时间 **/
    @TableField(value ="START_TIME")
    private String startTime;

    /** 结束时间 **/
    @TableField(value ="END_TIME")
    private String endTime;

    /** 颜色 **/
    @TableField(value ="COLOR")
    private String color;

    /**
     * APP key
     **/
    @TableField(value = "APP_KEY")
    private String appKey;

    /**
     * 组织机构code
     ***/
    @TableField(value = "ORG_CODE")
    private String orgCode;

    public DutyShift setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Start and end times are stored as plain strings with no format check or parsing here, so any
     * value reaches its column unchanged.
     */
    public DutyShift setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public DutyShift setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public DutyShift setColor(String color) {
        this.color = color;
        return this;
    }

    public DutyShift setAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    public DutyShift setOrgCode(String orgCode) {
        this.orgCode = orgCode;
        return this;
    }

    @Override
	public String toString() {
    	// Lists the six fields declared here through their getters; inherited fields are omitted.
    	return "DutyShift(name=" + this.getName()
		+ ", startTime=" + this.getStartTime()
		+ ", endTime=" + this.getEndTime()
		+ ", color=" + this.getColor()
		+ ", appKey=" + this.getAppKey()
		+ ", orgCode=" + this.getOrgCode() + ")";
	}
}
