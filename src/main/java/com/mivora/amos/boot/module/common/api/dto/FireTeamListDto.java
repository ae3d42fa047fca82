/*
 * Holds organisation, node, type and address fields as a Lombok @Data bean, which supplies
 * getters, setters, equals, hashCode and toString. The class has no logic of its own.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.List;

@Data
public class FireTeamListDto {

    @ApiModelProperty
    private String bizOrgName;

    @ApiModelProperty
    private String bizOrgCode;

    @ApiModelProperty
    private String name;

    @ApiModelProperty
    private String companyCode;

    @ApiModelProperty
    private String typeCode;

    @ApiModelProperty
    private Long parent;

    @ApiModelProperty
    private String nodeType;

    @ApiModelProperty
    private Long nodeId;

    /**
     * Kept separately from the single nodeId. Nothing here links the two, so either, both or
     * neither may be set.
     */
    @ApiModelProperty
    private List<String> nodeIds;

    @ApiModelProperty
    private String address;

    @ApiModelProperty
    private String company;

    @ApiModelProperty
    private List<String> typeCodes;
}
