package com.mivora.equipmanage.common.dto;

import lombok.Data;

@Data
public class EquipmentOnCarDto {

    /**
     * Every field here may be null, and nothing checks them.
     */
    private Long carId;

    private String equipmentSpecificName;

    private Long teamId;

}
