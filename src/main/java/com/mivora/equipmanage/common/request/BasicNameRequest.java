package com.mivora.equipmanage.common.request;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;

/**
 * 设备名称信息（XML 元素 &lt;basicName&gt;）
 */
@Data
@XStreamAlias("basicName")
public class BasicNameRequest {

    /** 设备名称 */
    @XStreamAlias("equipmentName")
    private String equipmentName;

    /** 设备类别 */
    @XStreamAlias("equipmentCategory")
    private String equipmentCategory;

    /** 设备品种 */
    @XStreamAlias("equipmentType")
    private String equipmentType;

    /** 型号 */
    @XStreamAlias("model")
    private String model;
}
