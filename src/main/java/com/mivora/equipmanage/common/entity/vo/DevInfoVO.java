/*
 * Groups a device's alarm info, surrounding video, part replacement detail and the inspection and
 * maintenance plans, which are untyped string-keyed maps, into one value object.
 */
package com.mivora.equipmanage.common.entity.vo;

import lombok.Data;
import java.util.Map;

@Data
public class DevInfoVO {
    /**
     * 报警信息
     */
    private AlarmInfoVO alarmInfo;

    /**
     * 设备周围视频
     */
    private SurrVideoVO surrVideo;

    /**
     * 巡检计划
     */
    private Map<String,Object> inspection;

    /**
     * 保养计划
     */
    private Map<String,Object> maintenance;

    /**
     * 配件更换详情
     */
    private PartDetailVO partDetail;
  
}
