/*
 * Holds one team's company, type, address, coordinates, contacts and counts as a Lombok @Data bean
 * with generated accessors and value-based equality.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel
public class FireTeamZhDto {

    @ApiModelProperty
    private String companyName;

    /**
     * Protected rather than private, so subclasses can read it directly. Lombok still generates
     * its accessors.
     */
    @ApiModelProperty
    protected Long sequenceNbr;

    @ApiModelProperty
    private String name;

    @ApiModelProperty
    private String type;

    @ApiModelProperty
    private String typeCode;

    @ApiModelProperty
    private String address;

    @ApiModelProperty
    private Double longitude;

    @ApiModelProperty
    private Double latitude;

    @ApiModelProperty
    private String contactUser;

    @ApiModelProperty
    private String contactPhone;

    /**
     * Primitive int, so an unset count reads as 0 rather than null, unlike the boxed Double and
     * Long fields.
     */
    @ApiModelProperty
    private int carNum;

    @ApiModelProperty
    private int userNum;

    @ApiModelProperty
    private Double distance;

}
