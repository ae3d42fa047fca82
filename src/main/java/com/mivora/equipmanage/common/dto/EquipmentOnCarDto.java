/*
 * Carries the car, team and equipment-name filters, plus a 1-based page number and page size, for
 * a paged lookup.
 */
package com.mivora.equipmanage.common.dto;

import lombok.Data;

@Data
public class EquipmentOnCarDto {

    private Long carId;

    private String equipmentSpecificName;

    private Long teamId;

    /** 页码（从 1 开始，默认 1） */
    private Long current;
    /** 每页条数（默认 10） */
    private Long size;
}
