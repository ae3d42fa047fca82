/*
 * XStream reads the root of the scanned XML into the unit details and an equipment list.
 */
package com.mivora.equipmanage.common.request;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import lombok.Data;

import java.util.List;

/**
 * 扫码 XML 的根元素 &lt;container&gt;：受检单位信息和其下的设备
 */
@Data
@XStreamAlias("container")
public class Container {

    @XStreamAlias("calculateUnitInfo")
    private CalculateUnitInfoRequest calculateUnitInfo;

    /**
     * Implicit list: each equipment element sits directly under container, with no wrapping
     * element.
     */
    @XStreamImplicit(itemFieldName = "equipment")
    private List<EquipmentRequest> equipments;
}
