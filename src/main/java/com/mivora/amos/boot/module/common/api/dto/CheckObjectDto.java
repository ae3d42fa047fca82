/*
 * Carries an organization's name, code, parent id, nature, management and organization types, and
 * a count. Lombok generates the accessors, and setters are chained, each returning the object.
 */
package com.mivora.amos.boot.module.common.api.dto;

import com.mivora.amos.boot.biz.common.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@ApiModel
public class CheckObjectDto extends BaseDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty
    private String bizOrgName;

    @ApiModelProperty
    private String bizOrgCode;

    /**
     * This is a primitive, so it starts at 0 and can never be null.
     */
    @ApiModelProperty
    private int num = 0;

    @ApiModelProperty
    private String parentId;

    @ApiModelProperty
    private String companyNature;

    @ApiModelProperty
    private String managementType;

    @ApiModelProperty
    private String bizOrgType;
}
