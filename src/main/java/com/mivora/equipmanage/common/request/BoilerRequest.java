package com.mivora.equipmanage.common.request;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;

/**
 * 锅炉参数（XML 元素 &lt;boiler&gt;）
 */
@Data
@XStreamAlias("boiler")
public class BoilerRequest {

    /** 额定蒸发量 */
    @XStreamAlias("ratedEvaporation")
    private String ratedEvaporation;

    /** 额定压力 */
    @XStreamAlias("ratedPressure")
    private String ratedPressure;

    /** 额定温度 */
    @XStreamAlias("ratedTemperature")
    private String ratedTemperature;

    /** 燃料种类 */
    @XStreamAlias("fuelType")
    private String fuelType;
}
