/*
 * Holds one trend point as a string key with an untyped value.
 */
package com.mivora.equipmanage.common.vo;

import lombok.Data;

@Data
public class IotTrendDataVO {

	private String key;

	private Object value;

}
