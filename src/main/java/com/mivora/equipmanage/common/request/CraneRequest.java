package com.mivora.equipmanage.common.request;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;

/**
 * 桥门式起重机参数（XML 元素 &lt;crane&gt;）
 */
@Data
@XStreamAlias("crane")
public class CraneRequest {

    /** 额定起重量 */
    @XStreamAlias("ratedLiftingCapacity")
    private String ratedLiftingCapacity;

    /** 跨度 */
    @XStreamAlias("span")
    private String span;

    /** 起升高度 */
    @XStreamAlias("liftingHeight")
    private String liftingHeight;

    /** 操纵方式 */
    @XStreamAlias("operationMode")
    private String operationMode;
}
