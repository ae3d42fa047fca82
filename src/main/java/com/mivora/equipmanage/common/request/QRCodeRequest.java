/*
 * Swagger-documented request body holding a scanned code, its type and value, and the warehouse
 * and stock ids. Lombok @Data generates the accessors.
 */
package com.mivora.equipmanage.common.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 扫码请求：扫到的码及其类型，以及扫码时所在的库房
 */
@Data
@ApiModel(value = "QRCodeRequest", description = "扫码请求")
public class QRCodeRequest {

    @ApiModelProperty("码头（业务类型前缀）")
    private String header;

    @ApiModelProperty("注册业务的主体（有值时为注册，否则为查询）")
    private String major;

    @ApiModelProperty("二维码内容")
    private String erCode;

    @ApiModelProperty("码类型（含 bar code 时为条形码）")
    private String codeType;

    @ApiModelProperty("码值")
    private String codeValue;

    /**
     * A boxed Long, so a warehouse or stock id that is never set stays null rather than 0.
     */
    @ApiModelProperty("库房id")
    private Long warehouseId;

    @ApiModelProperty("库存id")
    private Long stockId;
}
