package src.main.java.com.mivora.equipmanage.common.vo;

import unnamed.Data;
import unnamed.XmlAttribute;
import unnamed.XmlRootElement;

@XmlRootElement
@Data
public class SpeedAndTimeEntityVo {

    /**
     * All three values are raw strings; nothing here parses or checks them.
     */
    @XmlAttribute
    private String speed;

    @XmlAttribute
    private String time;

    @XmlAttribute
    private String courseOverGround;

}
