package com.mivora.equipmanage.common.request;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;

/**
 * 输送带参数（XML 元素 &lt;belt&gt;）
 */
@Data
@XStreamAlias("belt")
public class BeltRequest {

    /** 带宽 */
    @XStreamAlias("beltWidth")
    private String beltWidth;

    /** 带长 */
    @XStreamAlias("beltLength")
    private String beltLength;

    /** 额定速度 */
    @XStreamAlias("ratedSpeed")
    private String ratedSpeed;
}
