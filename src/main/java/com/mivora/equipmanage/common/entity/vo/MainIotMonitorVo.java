/*
 * Holds one monitoring summary: system, equipment-form and monitoring-element names, element type,
 * the element total kept as text, and the list of element items.
 */
package com.mivora.equipmanage.common.entity.vo;

import lombok.Data;
import java.util.List;

@Data
public class MainIotMonitorVo {
    // 设备系统名称
    public String systemName;
    // 设备形式类型名称
    public String matrixTypeName;
    // 监测元名称
    public String matrixElementName;
    // 监测元类型
    public String type;
    // 监测元总数量
    public String matrixElementTotal;
    // 监测元
    public List<MainIotMonitorItemVo> matrixElementData;
}
