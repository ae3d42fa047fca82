package com.mivora.equipmanage.common.request;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;

/**
 * 吊挂载荷参数（XML 元素 &lt;hitchLoad&gt;）
 */
@Data
@XStreamAlias("hitchLoad")
public class HitchLoadRequest {

    /** 额定载荷 */
    @XStreamAlias("ratedLoad")
    private String ratedLoad;

    /** 吊挂方式 */
    @XStreamAlias("hitchType")
    private String hitchType;

    /** 试验载荷 */
    @XStreamAlias("testLoad")
    private String testLoad;
}
