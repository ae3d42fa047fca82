package com.mivora.equipmanage.common.request;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;

/**
 * 机械式停车设备参数（XML 元素 &lt;parkAndParkingEquipment&gt;）
 */
@Data
@XStreamAlias("parkAndParkingEquipment")
public class ParkAndParkingEquipmentRequest {

    /** 泊位数 */
    @XStreamAlias("parkingSpaces")
    private String parkingSpaces;

    /** 额定载重 */
    @XStreamAlias("ratedLoad")
    private String ratedLoad;

    /** 升降速度 */
    @XStreamAlias("liftingSpeed")
    private String liftingSpeed;

    /** 层数 */
    @XStreamAlias("layers")
    private String layers;
}
