package com.mivora.equipmanage.common.request;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;

/**
 * 自动扶梯参数（XML 元素 &lt;escalator&gt;）
 */
@Data
@XStreamAlias("escalator")
public class EscalatorRequest {

    /** 额定速度 */
    @XStreamAlias("ratedSpeed")
    private String ratedSpeed;

    /** 名义宽度 */
    @XStreamAlias("nominalWidth")
    private String nominalWidth;

    /** 倾斜角 */
    @XStreamAlias("inclination")
    private String inclination;

    /** 输送长度 */
    @XStreamAlias("conveyingLength")
    private String conveyingLength;
}
