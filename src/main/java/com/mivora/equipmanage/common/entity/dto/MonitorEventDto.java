/*
 * Carries one work-area equipment event between server and client: what happened, which video saw
 * it, its state, and who disposed of it and when. Each date is read and written in the yyyy-MM-dd
 * HH:mm:ss form in GMT+8. The id travels as a string.
 */
package com.mivora.equipmanage.common.entity.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.mivora.amos.boot.biz.common.bo.ReginParams;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * 工区器材事件（MonitorEvent 的传输对象）
 */
@Data
@ApiModel
public class MonitorEventDto {

	/**
	 * Written as a JSON string, so clients that hold numbers as doubles keep every digit of the
	 * 64-bit id.
	 */
	@ApiModelProperty("主键id")
	@JsonSerialize(using = ToStringSerializer.class)
	private Long id;

	@ApiModelProperty("事件内容")
	private String eventContent;

	@ApiModelProperty("事件类型")
	private String eventType;

	@ApiModelProperty("事件级别")
	private String eventLevel;

	/**
	 * Only id is written as a string; videoId goes out as a JSON number.
	 */
	@ApiModelProperty("视频标识")
	private Long videoId;

	@ApiModelProperty("视频名称")
	private String videoName;

	@ApiModelProperty("视频编号")
	private String videoCode;

	@ApiModelProperty("视频位置")
	private String videoPosition;

	@ApiModelProperty("监视的位置")
	private String videoMonitorPosition;

	@ApiModelProperty("状态")
	private String eventState;

	@ApiModelProperty("事件快照")
	private String snapPictures;

	/**
	 * The pattern and the zone apply in both directions. An incoming value is parsed as GMT+8 wall
	 * time, and text in any other shape fails to parse.
	 */
	@ApiModelProperty("事件时间")
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	private Date eventDate;

	@ApiModelProperty("当前值班人员")
	private String onduty;

	@ApiModelProperty("处置记录")
	private String disposalRecord;

	@ApiModelProperty("处置人")
	private String disposalUserId;

	@ApiModelProperty("处置人名称")
	private String disposalUserName;

	@ApiModelProperty("处置时间")
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	private Date disposalDate;

	@ApiModelProperty("所属机构编码")
	private String orgCode;

	@ApiModelProperty("创建时间")
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	private Date createDate;

	/** 当前用户所选机构，由控制器从会话取得 */
	@JsonIgnore
	private ReginParams reginParams;
}
