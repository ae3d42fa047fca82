/*
 * Declares no fields or methods; InspectionMaintenanceVO holds one as injectionInfo.
 */
package com.mivora.equipmanage.common.entity.vo;

public class InjectionInfoVO  {
}
