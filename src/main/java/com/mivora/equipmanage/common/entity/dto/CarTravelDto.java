package com.mivora.equipmanage.common.entity.dto;

import java.util.List;
import lombok.Data;

@Data
public class CarTravelDto {
    /**
     * Nothing in this class keeps total in step with records.size(), so the two can differ.
     */
    Long total;
    String totalTime;
    Double totalTravel;
    List<WlCarMileageDto> records;
}
