/*
 * One alarm entry as a Lombok @Data bean, with its time kept as a string.
 */
package com.mivora.equipmanage.common.entity.vo;

import lombok.Data;

@Data
public class AlarmVO {
	private Long id;
	private String alarmTime;
	private String alarmName;
	private String type;
	private String status;
}
