/*
 * Four defect source types, each with a name string and Chinese description; Lombok generates the
 * getters and constructor.
 */
package com.mivora.equipmanage.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum RiskSourceTypeEnum {

	EQUIP("Equip", "设备缺陷"),

	PATROL("Patrol", "巡查缺陷"),

	HIDDENDANGER("HiddenDanger", "隐患缺陷"),

	DEFECT("Defect", "缺陷工单")
	;


	private String name;
	private String describe;

}
