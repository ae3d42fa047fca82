/*
 * Bundles optional filters for an equipment query: a like string, status, categories, an array of
 * codes, team, agency, car and organization code.
 */
package com.mivora.equipmanage.common.dto;

import lombok.Data;

@Data
public class EquipmentSpecificDto {

    private String like;

    private Integer status;

    private String categoryCode;

    private String categories;

    private String[] codes;

    private Long teamId;

    private Long agencyId;

    private String team;

    private String carId;

    private String bizOrgCode;

}
