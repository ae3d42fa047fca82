/*
 * Carries a vehicle's id, lifecycle status code and display details such as plate, condition,
 * theme colour and upload frequency, all as strings.
 */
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
     * Status codes are strings such as "2", so compare them with equals rather than as numbers.
     */
    @ApiModelProperty(name="status",value = "状态 1:待启用 2：启用 3：禁用 4：报废")
    private String status;

    /** 车辆设备id（Car.deviceId） */
    private String carNumber;
    /** 车况：故障/隐患/正常/脱管 或 01/02/03/04 */
    private String state;
    /** 主题色 */
    private String themeColor;
    /** 数据上报频率 */
    private String dataUploadFrequency;
}
