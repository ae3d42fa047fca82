package com.mivora.equipmanage.common.request;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;

/**
 * 起重机械参数（XML 元素 &lt;hoisting&gt;）
 */
@Data
@XStreamAlias("hoisting")
public class HoistingRequest {

    /** 额定起重量 */
    @XStreamAlias("ratedLiftingCapacity")
    private String ratedLiftingCapacity;

    /** 跨度 */
    @XStreamAlias("span")
    private String span;

    /** 起升高度 */
    @XStreamAlias("liftingHeight")
    private String liftingHeight;

    /** 工作级别 */
    @XStreamAlias("workingLevel")
    private String workingLevel;
}
