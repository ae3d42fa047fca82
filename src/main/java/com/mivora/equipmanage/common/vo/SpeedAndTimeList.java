/*
 * JAXB root wrapper that carries a list of speed-and-time samples.
 */
package com.mivora.equipmanage.common.vo;

import lombok.Data;
import java.util.List;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@Data
public class SpeedAndTimeList {

    /**
     * JAXB writes each sample as a repeated dataList element.
     */
    @XmlElement
    private List<SpeedAndTimeEntityVo> dataList;
}
