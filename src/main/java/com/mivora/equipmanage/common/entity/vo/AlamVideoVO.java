/*
 * Holds one video source's connection and display fields; Lombok @Data generates their accessors,
 * equals, hashCode and toString.
 */
package com.mivora.equipmanage.common.entity.vo;

import lombok.Data;

@Data
public class AlamVideoVO {
	private Long id;
	private String url;
	private String token;
	private String name;
	private String code;
	private String address;
	private String img;
	private String presetPosition;
	private String vedioFormat;
	private String videoType;
	/**
	 * Boxed Boolean, so it can also be null.
	 */
	private Boolean isBonded;
}
