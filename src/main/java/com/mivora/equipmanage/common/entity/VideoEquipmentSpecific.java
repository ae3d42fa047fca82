/*
 * Link table that pairs a video id with an equipment-specific id, one link per row, with its own
 * key and creation date.
 */
package com.mivora.equipmanage.common.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.annotation.TableId;

/**
 * 设备与摄像头关系表
 *
 */
@ApiModel

@Data
@TableName("wl_video_equipment_specific")
public class VideoEquipmentSpecific {

	@ApiModelProperty(value = "id")
	@TableId
	private Long id;

	@ApiModelProperty(value = "视频编号")
	@TableField
	private Long videoId;

	@ApiModelProperty(value = "设备ID")
	@TableField
	private Long equipmentSpecificId;

	/**
	 * Nothing in this class sets it, so it stays null unless the caller fills it before saving.
	 */
	@TableField
	private Date createDate;


}
