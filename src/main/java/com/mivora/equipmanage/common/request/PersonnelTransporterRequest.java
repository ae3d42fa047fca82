package com.mivora.equipmanage.common.request;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;

/**
 * 人员运送设备参数（XML 元素 &lt;personnelTransporter&gt;）
 */
@Data
@XStreamAlias("personnelTransporter")
public class PersonnelTransporterRequest {

    /** 额定乘员 */
    @XStreamAlias("ratedPassengers")
    private String ratedPassengers;

    /** 额定速度 */
    @XStreamAlias("ratedSpeed")
    private String ratedSpeed;

    /** 运行长度 */
    @XStreamAlias("runningLength")
    private String runningLength;
}
