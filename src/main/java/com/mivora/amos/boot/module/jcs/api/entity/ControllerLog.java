/*
 * Holds one execution log entry: a controller and an equipment sequence, a state string, the
 * executing user's sequence and the execution time.
 */
package com.mivora.amos.boot.module.jcs.api.entity;

import lombok.experimental.Accessors;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates accessors, equals, hashCode and toString, and chained setters return this, so
 * calls can be strung together.
 */
@Data
@EqualsAndHashCode
@Accessors(chain = true)
public class ControllerLog  {
	private static final long serialVersionUID=1L;
	
	/**
	 * 设备序列
	 */
	private Long controllerSeq;
	/**
	 * 设备序列
	 */
	private Long equipSeq;
	
	/**
	 * 状态
	 */
	
	private String state;
	
	/**
	 * 执行人序列
	 */
	
	private Long executeUserSeq;
	
	/**
	 * 执行时间
	 */
	private Date executeDate;

}
