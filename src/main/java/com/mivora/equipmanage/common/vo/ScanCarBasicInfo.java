/*
 * Swagger-documented Lombok data holder for a scanned car's basic details: QR code, equipment and
 * car ids, display text, and its equipment properties.
 */
package com.mivora.equipmanage.common.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

@Data
@ApiModel
public class ScanCarBasicInfo {

    @ApiModelProperty
    private String qrCode;

    /**
     * Held as a String, like total, rather than as a number.
     */
    @ApiModelProperty
    private String amount;

    @ApiModelProperty
    private Long equipmentId;

    @ApiModelProperty
    private Long carId;

    @ApiModelProperty
    private String carNum;

    @ApiModelProperty
    private String equipName;

    @ApiModelProperty
    private String img;

    @ApiModelProperty
    private String description;

    @ApiModelProperty
    private String unit;

    @ApiModelProperty
    private List<EquPropertyResponse> equProperties;

    @ApiModelProperty
    private String total;
}
