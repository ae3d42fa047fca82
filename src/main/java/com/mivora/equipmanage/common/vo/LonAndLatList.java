package src.main.java.com.mivora.equipmanage.common.vo;

import unnamed.Data;
import unnamed.List;
import unnamed.XmlElement;
import unnamed.XmlRootElement;

/**
 * @Description:经纬度集合
 */
@XmlRootElement
@Data
public class LonAndLatList {
	/**
	 * Not initialised, so null until set; check before iterating.
	 */
	@XmlElement
	private List<LonAndLatEntityVo> dataList;
}
