/*
 * Links one target, described by its company and user fields, to a submission through
 * alertSubmittedId. Lombok supplies accessors, equality and toString over all instance fields.
 */
package com.mivora.amos.boot.module.jcs.api.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @className: AlertSubmittedObject
 * @description: 接警提交对象
 **/
@ApiModel
@Data
@EqualsAndHashCode
@Accessors
public class AlertSubmittedObject {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty
    private Long alertSubmittedId;

    /**
     * This is a boxed Boolean, so it can also be null, and the generated equals treats null as a
     * value distinct from true and false.
     */
    @ApiModelProperty
    private Boolean type;

    @ApiModelProperty
    private Long companyId;

    @ApiModelProperty
    private String companyName;


    @ApiModelProperty
    private Long userId;

    @ApiModelProperty
    private String theUser;

    @ApiModelProperty
    private String userPhone;
}
