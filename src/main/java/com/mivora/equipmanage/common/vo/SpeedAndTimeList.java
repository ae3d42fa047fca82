package src.main.java.com.mivora.equipmanage.common.vo;

import unnamed.Data;
import unnamed.List;
import unnamed.XmlElement;
import unnamed.XmlRootElement;

@XmlRootElement
@Data
public class SpeedAndTimeList {

    /**
     * Null until set, so check it before iterating.
     */
    @XmlElement
    private List<SpeedAndTimeEntityVo> dataList;
}
