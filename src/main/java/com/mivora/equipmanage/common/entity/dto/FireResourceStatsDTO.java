/*
 * Holds fire-resource counts and an abnormal ratio as a Lombok data object with generated
 * accessors, equals and toString, and Swagger model annotations.
 */
package com.mivora.equipmanage.common.entity.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel
public class FireResourceStatsDTO {

  @ApiModelProperty private long totalCounts;

  @ApiModelProperty private long normalCounts;

  @ApiModelProperty private long abnormalCounts;

  @ApiModelProperty private long yellowCounts;

  @ApiModelProperty private long redCounts;

  /**
   * Declared as Number, so it can hold any boxed numeric type or stay null, unlike the primitive
   * counts above.
   */
  @ApiModelProperty private Number abnormalRatio;
}
