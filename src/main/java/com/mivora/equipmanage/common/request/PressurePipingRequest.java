package com.mivora.equipmanage.common.request;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;

/**
 * 压力管道参数（XML 元素 &lt;pressurePiping&gt;）
 */
@Data
@XStreamAlias("pressurePiping")
public class PressurePipingRequest {

    /** 管道长度 */
    @XStreamAlias("pipeLength")
    private String pipeLength;

    /** 公称直径 */
    @XStreamAlias("nominalDiameter")
    private String nominalDiameter;

    /** 设计压力 */
    @XStreamAlias("designPressure")
    private String designPressure;

    /** 介质 */
    @XStreamAlias("medium")
    private String medium;
}
