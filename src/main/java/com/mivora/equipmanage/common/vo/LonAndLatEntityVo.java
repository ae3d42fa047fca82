/*
 * Binds one coordinate pair to XML through JAXB, writing longitude and latitude as string
 * attributes.
 */
package com.mivora.equipmanage.common.vo;

import lombok.Data;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * @Description: 经纬度
 */
@XmlRootElement
@Data
public class LonAndLatEntityVo {
	@XmlAttribute
	private String longitude;
	@XmlAttribute
	private String latitude;
}
