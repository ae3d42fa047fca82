/*
 * Holds a vehicle record for API exchange: identity, team, equipment and category links, state,
 * brand and origin details, import and certification flags, codes, remark, images and resources.
 * Lombok @Data generates accessors, equals, hashCode and toString over every field, and the class
 * relies on the implicit no-argument constructor.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.lang.Boolean;
import lombok.Data;
import java.util.List;
import java.lang.Long;
import java.util.Map;

@ApiModel
@Data
public class CarInfoDto {
    @ApiModelProperty
    private Long id;
    @ApiModelProperty
    private String name;
    @ApiModelProperty
    private String teamId;
    @ApiModelProperty
    private String teamName;
    @ApiModelProperty
    private String carNum;
    @ApiModelProperty
    private Long equipmentId;
    @ApiModelProperty
    private String equipmentName;
    @ApiModelProperty
    private String categoryName;
    @ApiModelProperty
    private Long categoryId;
    @ApiModelProperty
    private String carState;
    @ApiModelProperty
    private String carStateDesc;
    @ApiModelProperty
    private String brand;
    @ApiModelProperty
    private String standard;
    @ApiModelProperty
    private String chassisBrand;
    @ApiModelProperty
    private Long manufacturerId;
    @ApiModelProperty
    private String chassisCountry;
    @ApiModelProperty
    private String country;
    /**
     * The boxed Boolean can be null when the flag is unset, a third state besides true and false.
     */
    @ApiModelProperty
    private Boolean isImport;
    @ApiModelProperty
    private String qrCode;
    @ApiModelProperty
    private String maintenanceCycle;
    @ApiModelProperty
    private Boolean cccAuth;
    @ApiModelProperty
    private String iotCode;
    @ApiModelProperty
    private String agencyId;
    @ApiModelProperty
    private String remark;
    @ApiModelProperty
    private List<String> image;
    /**
     * Each resource is an untyped key-value map, so its keys and value types are not checked at
     * compile time.
     */
    @ApiModelProperty
    private List<Map<String, Object>> resourceList;
    @ApiModelProperty
    private String userName;
}
