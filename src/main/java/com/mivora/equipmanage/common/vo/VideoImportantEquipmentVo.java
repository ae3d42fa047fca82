/*
 * Carries video and important-equipment fields together as a plain data object, annotated for
 * Swagger API docs, with Lombok's @Data generating getters, setters, equals, hashCode and toString
 * from the fields below.
 */
package com.mivora.equipmanage.common.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel
public class VideoImportantEquipmentVo {

    /**
     * Both ids are Long wrappers rather than primitives, so either can stay null when unset.
     */
    @ApiModelProperty
    private Long videoId;

    @ApiModelProperty
    private Long importantEquipmentId;

    @ApiModelProperty
    private String code;

    @ApiModelProperty
    private String typeCode;

    @ApiModelProperty
    private String type;

    @ApiModelProperty
    private String url;

    @ApiModelProperty
    private String name;

    @ApiModelProperty
    private String img;

    @ApiModelProperty
    private String address;

    @ApiModelProperty
    private String token;

    @ApiModelProperty
    private String videoType;
}
