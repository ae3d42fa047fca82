package com.mivora.equipmanage.common.request;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;

/**
 * 电梯参数（XML 元素 &lt;elevator&gt;）
 */
@Data
@XStreamAlias("elevator")
public class ElevatorRequest {

    /** 额定载重量 */
    @XStreamAlias("ratedLoad")
    private String ratedLoad;

    /** 额定速度 */
    @XStreamAlias("ratedSpeed")
    private String ratedSpeed;

    /** 层数 */
    @XStreamAlias("floors")
    private String floors;

    /** 站数 */
    @XStreamAlias("stations")
    private String stations;

    /** 门数 */
    @XStreamAlias("doors")
    private String doors;
}
