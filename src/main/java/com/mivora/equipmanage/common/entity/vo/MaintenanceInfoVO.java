/*
 * Carries maintenance summary values for display, all as strings, plus a trend map keyed by
 * string.
 */
package com.mivora.equipmanage.common.entity.vo;

import lombok.Data;
import java.util.Map;

@Data
public class MaintenanceInfoVO {
    /**
     * The point count is text, so callers parse it before doing any arithmetic.
     */
    private String maintenancePoint; //维护点位数
    private String maintenanceCycle; //维护周期
    private String Inspector; //巡检人
    private String maintenanceUnit; //维护单位
    private String maintenanceBasis; //维护依据
    //维护趋势统计
    Map<String, Object> maintenanceTrend;
}
