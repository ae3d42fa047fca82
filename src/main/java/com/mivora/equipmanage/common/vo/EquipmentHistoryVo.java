/*
 * Holds one equipment history entry as plain strings, with Swagger model metadata; Lombok
 * generates accessors, equality and toString.
 */
package com.mivora.equipmanage.common.vo;

import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel
public class EquipmentHistoryVo {

	private static final long serialVersionUID = 45613473599L;
	/**
	* 描述（备注）
	*/
	private String remark;

	private String date;

	private String user;
	
	
	private String deptName;

}
