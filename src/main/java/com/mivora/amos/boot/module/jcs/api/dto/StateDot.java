/*
 * Pairs a name with a boolean flag; Lombok generates the accessors, equals and hashCode.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import lombok.Data;

/**
 * 状态栏中标点
 */
@Data
public class StateDot {
	
	private String name;
	
	private boolean flag;

	public StateDot(String name, boolean flag) {
		super();
		this.name = name;
		this.flag = flag;
	}

	public StateDot() {
		super();
	}

	/**
	 * Leaves flag at its default, false.
	 */
	public StateDot(String name) {
		super();
		this.name = name;
	}
}
