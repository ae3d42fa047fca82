/*
 * Holds a company's id, coordinates, distance, male and female staff counts, management type, name
 * and a count, with Lombok-generated accessors.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 企业管理 DTO对象
 *
 */
@Data
@ApiModel
public class CompanyDto {

    /**
     * This field is protected rather than private, so subclasses can read it directly.
     */
    @ApiModelProperty
    protected Long sequenceNbr;

    @ApiModelProperty
    private Double longitude;

    @ApiModelProperty
    private Double latitude;

    /**
     * 距离
     */
    @ApiModelProperty
    private Double distance;

    @ApiModelProperty
    private Integer companyMaleEmployees;

    @ApiModelProperty
    private Integer companyFemaleEmployees;

    @ApiModelProperty
    private String managementType;

    @ApiModelProperty
    private String name;

    /**
     * This is a primitive, so it defaults to 0 and is never null.
     */
    @ApiModelProperty
    private int keySiteNum;
}
