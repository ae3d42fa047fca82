package com.mivora.equipmanage.common.entity.dto;

import com.mivora.equipmanage.common.entity.WlCarMileage;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 一段行程（含车辆名称、耗时展示）
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class WlCarMileageDto extends WlCarMileage {

    /** 车牌号 */
    private String carNumber;
}
