/*
 * Lombok-generated holder for an instance id, its parent id and an isRisk string.
 */
package com.mivora.equipmanage.common.entity.dto;

import lombok.Data;

@Data
public class BuildIsRiskDTO {
  private String instanceId;
  private String parentId;
  private String isRisk;
}
