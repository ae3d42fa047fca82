/*
 * Maps one row of wl_monitor_view_video, pairing one video with one view, so a view lists several
 * videos through several such rows.
 */
package com.mivora.equipmanage.common.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;

/**
 * Equality ignores inherited fields.
 */
@EqualsAndHashCode
@Data
@TableName("wl_monitor_view_video")
public class MonitorViewVideo extends BaseEntity {

private static final long serialVersionUID=-7652309607029627829L;

	/**
	 * 视频标识
	 */
	@TableField(value = "video_id")

	private Long videoId;

	/**
	 * 视图标识
	 */
	@TableField(value = "view_id")

	private Long viewId;

	public MonitorViewVideo() {
	}


}
