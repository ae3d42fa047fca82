/*
 * JAXB root that wraps coordinate pairs, each serialized as a repeated dataList child element.
 */
package com.mivora.equipmanage.common.vo;

import lombok.Data;
import java.util.List;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * @Description:经纬度集合
 */
@XmlRootElement
@Data
public class LonAndLatList {
	@XmlElement
	private List<LonAndLatEntityVo> dataList;
}
