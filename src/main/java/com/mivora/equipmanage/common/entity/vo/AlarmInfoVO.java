/*
 * Groups a value, column maps and a list of AlarmVO entries into one Lombok @Data bean.
 */
package com.mivora.equipmanage.common.entity.vo;

import java.util.List;
import java.util.Map;
import lombok.Data;

@Data
public class AlarmInfoVO {
	private String value;
	private List<Map<String, Object>> colums;
	private List<AlarmVO> tableList;
	private List<Map<String, Object>> loTInfo;
}
