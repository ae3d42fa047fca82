package src.main.java.com.mivora.equipmanage.common.vo;

import unnamed.Data;
import unnamed.XmlAttribute;
import unnamed.XmlRootElement;

/**
 * @Description: 经纬度
 */
@XmlRootElement
@Data
public class LonAndLatEntityVo {
	/**
	 * Coordinates are strings here, unlike the Double fields in IotSystemAlarmRo.
	 */
	@XmlAttribute
	private String longitude;
	@XmlAttribute
	private String latitude;
}
