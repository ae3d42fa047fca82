/*
 * Carries a car's travel totals and its trips, both as a DTO record list and as a page of mileage
 * entities; Lombok @Data generates the accessors.
 */
package com.mivora.equipmanage.common.entity.dto;
import com.mivora.equipmanage.common.entity.WlCarMileage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;
import lombok.Data;

@Data
public class CarTravelDto {
    Long total;
    String totalTime;
    Integer totalTravel;
    /**
     * Holds DTO rows, while page holds entity rows.
     */
    List<WlCarMileageDto> records;

    /** 总里程（公里） */
    Long totalMileage;
    /** 总耗时（展示用） */
    String totalDuration;
    /** 行程分页 */
    Page<WlCarMileage> page;
}
