package com.mivora.equipmanage.common.request;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;

/**
 * 吊钩组参数（XML 元素 &lt;hookCollectionBlock&gt;）
 */
@Data
@XStreamAlias("hookCollectionBlock")
public class HookCollectionBlockRequest {

    /** 吊钩型式 */
    @XStreamAlias("hookType")
    private String hookType;

    /** 额定载荷 */
    @XStreamAlias("ratedLoad")
    private String ratedLoad;

    /** 滑轮数 */
    @XStreamAlias("pulleyCount")
    private String pulleyCount;
}
