package com.mivora.equipmanage.common.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel
public class CarStatusInfoDto {
    @ApiModelProperty(name="sequenceNbr",value = "车辆id")
    private String sequenceNbr;
    /**
     * Status codes are strings such as "2", not integers.
     */
    @ApiModelProperty(name="status",value = "状态 1:待启用 2：启用 3：禁用 4：报废")
    private String status;
}
