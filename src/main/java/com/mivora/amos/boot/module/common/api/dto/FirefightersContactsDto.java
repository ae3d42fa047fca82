/*
 * Carries one emergency contact of a firefighter as a Lombok data object, linked to that person by
 * firefightersId, with Swagger documenting each field.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import com.mivora.amos.boot.biz.common.dto.BaseDto;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 消防人员紧急联系人
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel()
public class FirefightersContactsDto extends BaseDto {

    private static final long serialVersionUID = 1L;

    /**
     * Equality and hash code are built from these fields alone, not from those inherited from
     * BaseDto, because callSuper is false.
     */
    @ApiModelProperty
    private Long firefightersId;

    @ApiModelProperty
    private String emergencyContact;

    @ApiModelProperty
    private String relationship;

    @ApiModelProperty
    private String emergencyContactPhone;

    @ApiModelProperty
    private Date updateTime;

    @ApiModelProperty
    private String recUserName;

}
