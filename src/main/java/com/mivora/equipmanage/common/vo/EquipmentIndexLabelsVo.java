/*
 * Pairs an equipment's unique identifier with a time; Lombok generates accessors and equality.
 */
package com.mivora.equipmanage.common.vo;

import java.util.Date;
import lombok.Data;

@Data
public class EquipmentIndexLabelsVo {
	/**
	 * 设备唯一标识
	 */
	private String equipmentIotCode;
	
	
	private Date time;
	
	
}
