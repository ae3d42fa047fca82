/*
 * Lighter video payload with a playback url, connection details, preset positions and stream
 * format. @Data supplies its accessors.
 */
package com.mivora.equipmanage.common.entity.vo;

import lombok.Data;

@Data
public class VideoVO {

	/**
	 * 监控地址
	 */
	private String url;

	private String name;

	private String tokens;

	private String port;

	private String ip;

	private String code;

	/**
	 * 预置位坐标（JSON字符串）
	 */
	private String presetPosition;

	/**
	 * 视屏流格式
	 */
	private String vedioFormat;

}
