/*
 * Holds one speed, time and course-over-ground sample, each mapped by JAXB as a string XML
 * attribute instead of a child element.
 */
package com.mivora.equipmanage.common.vo;

import lombok.Data;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@Data
public class SpeedAndTimeEntityVo {

    @XmlAttribute
    private String speed;

    @XmlAttribute
    private String time;

    @XmlAttribute
    private String courseOverGround;

}
