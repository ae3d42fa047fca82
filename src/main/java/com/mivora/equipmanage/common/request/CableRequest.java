package com.mivora.equipmanage.common.request;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;

/**
 * 钢丝绳参数（XML 元素 &lt;cable&gt;）
 */
@Data
@XStreamAlias("cable")
public class CableRequest {

    /** 直径 */
    @XStreamAlias("diameter")
    private String diameter;

    /** 结构 */
    @XStreamAlias("structure")
    private String structure;

    /** 长度 */
    @XStreamAlias("length")
    private String length;

    /** 破断拉力 */
    @XStreamAlias("breakingForce")
    private String breakingForce;
}
