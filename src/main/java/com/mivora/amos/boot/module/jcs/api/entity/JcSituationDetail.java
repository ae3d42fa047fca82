/*
 * Carries one piece of attached information, its type label, and the id of the alert call it
 * belongs to, documented as a Swagger model.
 */
package com.mivora.amos.boot.module.jcs.api.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates getters, setters, equals, hashCode and toString, and equality ignores the
 * superclass; chained accessors make each setter return this.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@ApiModel
public class JcSituationDetail {

    /**
     * 附属信息
     */
    @ApiModelProperty(value = "附属信息")
    private String info;

    /**
     * 附属信息类型
     */
    @ApiModelProperty(value = "附属信息类型")
    private String infoType;

    /**
     * 报警警单id
     */
    @ApiModelProperty(value = "报警警单id")
    private Long alertCalledId;


}
