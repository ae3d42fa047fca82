package com.mivora.equipmanage.common.request;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;

/**
 * 压力容器参数（XML 元素 &lt;apparatus&gt;）
 */
@Data
@XStreamAlias("apparatus")
public class ApparatusRequest {

    /** 设计压力 */
    @XStreamAlias("designPressure")
    private String designPressure;

    /** 工作压力 */
    @XStreamAlias("workingPressure")
    private String workingPressure;

    /** 介质 */
    @XStreamAlias("medium")
    private String medium;

    /** 容积 */
    @XStreamAlias("volume")
    private String volume;
}
