package com.mivora.equipmanage.common.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableField;

/**
 * Links a video to a view; two links with the same ids are equal.
 */
@EqualsAndHashCode
@Data
public class MonitorViewVideo {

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
