/*
 * Maps one row of the wl_monitor_event table through MyBatis-Plus, with each field bound to its
 * column by @TableField and accessors generated by Lombok. A row ties an event to a video source
 * by id, name, code and positions, and records its state, snapshot, time and level. It also holds
 * who was on duty, how and when it was handled, and the organisation code the event belongs to.
 */
package com.mivora.equipmanage.common.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;

import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableField;

@Data
@EqualsAndHashCode
@TableName("wl_monitor_event")
public class MonitorEvent extends BaseEntity {

private static final long serialVersionUID=-4149392979814811460L;

	/**
	 * 事件内容
	 */
	@TableField(value = "event_content")

	private String eventContent;

	/**
	 * 事件类型
	 */
	@TableField(value = "event_type")

	private String eventType;

	/**
	 * 视频标识
	 */
	@TableField(value = "video_id")

	private Long videoId;

	/**
	 * 视频名称
	 */
	@TableField(value = "video_name")

	private String videoName;

	/**
	 * 视频编号
	 */
	@TableField(value = "video_code")

	private String videoCode;

	/**
	 * 视频位置
	 */
	@TableField(value = "video_position")

	private String videoPosition;

	/**
	 * 监视的位置
	 */
	@TableField(value = "video_monitor_position")

	private String videoMonitorPosition;

	/**
	 * 状态
	 */
	@TableField(value = "event_state")

	private String eventState;

	/**
	 * 事件快照
	 */
	@TableField(value = "snap_pictures")

	private String snapPictures;

	/**
	 * 事件时间
	 */
	@TableField(value = "event_date")

	private Date eventDate;

	/**
	 * 当前值班人员
	 */
	@TableField(value = "onduty")

	private String onduty;

	/**
	 * 处置记录
	 */
	@TableField(value = "disposal_record")

	private String disposalRecord;

	/**
	 * 处置人
	 */
	@TableField(value = "disposal_user_id")

	private String disposalUserId;

	/**
	 * 处置人
	 */
	@TableField(value = "disposal_user_name")

	private String disposalUserName;

	/**
	 * 处置时间
	 */
	@TableField(value = "disposal_date")

	private Date disposalDate;

	/**
	 * 事件级别
	 */
	@TableField(value = "event_level")
	private String eventLevel;

	/**
	 * 所属机构编码（事件按当前用户所选机构划分）
	 */
	@TableField(value = "org_code")
	private String orgCode;

	/**
	 * The no-argument constructor lets MyBatis-Plus build the object before filling each column
	 * through the setters.
	 */
	public MonitorEvent() {
	}


}
