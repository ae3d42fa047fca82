package com.mivora.equipmanage.common.request;

import com.mivora.equipmanage.common.entity.dto.AgencyEquipment;
import lombok.Data;

import java.time.LocalDateTime;
import java.util.List;

/**
 * 装备装车/卸车请求
 */
@Data
public class OnBoardEquipment {

    /** 车辆id */
    private String carId;

    /** 装备分组 */
    private List<AgencyEquipment> equip;

    /** 操作人 */
    private String userId;

    /** 来源 */
    private String source;

    /** 操作 */
    private String operate;

    /** 操作时间 */
    private LocalDateTime created;
}
