/*
 * Bundles one key string with injection and maintenance detail objects; Lombok generates the
 * accessors.
 */
package com.mivora.equipmanage.common.entity.vo;

import lombok.Data;

@Data
public class InspectionMaintenanceVO {
    /**检查维保主键*/
    private String vlaue;
    private InjectionInfoVO injectionInfo;
    private MaintenanceInfoVO maintenanceInfo;



}
