/*
 * Holds the name, address, owning alert id and coordinates of a rally point, with Lombok
 * generating accessors, equals and hashCode over all five instance fields.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 集结点信息
 * </p>
 *
 */
@Data
@EqualsAndHashCode
@ApiModel
public class RallyPointDto {

    private static final long serialVersionUID = 1L;


    /**
     * 集结点名称
     */
    @ApiModelProperty
    private String name;

    /**
     * 集结点地址
     */
    @ApiModelProperty
    private String address;

    /**
     * 所属警情id
     */
    @ApiModelProperty
    private Long alertId;

    /**
     * 经度
     */
    @ApiModelProperty
    private String longitude;

    /**
     * 纬度
     */
    @ApiModelProperty
    private String latitude;


}
