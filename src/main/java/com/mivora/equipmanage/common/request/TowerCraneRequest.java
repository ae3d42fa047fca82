package com.mivora.equipmanage.common.request;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;

/**
 * 塔式起重机参数（XML 元素 &lt;towerCrane&gt;）
 */
@Data
@XStreamAlias("towerCrane")
public class TowerCraneRequest {

    /** 额定起重力矩 */
    @XStreamAlias("ratedLiftingMoment")
    private String ratedLiftingMoment;

    /** 最大起重量 */
    @XStreamAlias("maxLiftingCapacity")
    private String maxLiftingCapacity;

    /** 臂长 */
    @XStreamAlias("jibLength")
    private String jibLength;

    /** 起升高度 */
    @XStreamAlias("liftingHeight")
    private String liftingHeight;
}
