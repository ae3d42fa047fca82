/*
 * Carries one equipment allotment for a firefighter as a plain Lombok data object: firefighter,
 * equipment detail and stock detail keys, a quantity with its unit, display names and two
 * timestamps.
 */
package com.mivora.amos.boot.module.common.api.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import org.springframework.format.annotation.DateTimeFormat;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableField;

@Data
@EqualsAndHashCode
@Accessors
@ApiModel
public class FirestationJacket {
    private static final long serialVersionUID = 1L;


   @ApiModelProperty
    private Long firefightersId;

    @ApiModelProperty
    private Long equipmentDetailId;

    /**
     * amount is a Double beside a free-text unit, so fractional quantities pass and no unit is
     * checked.
     */
    @ApiModelProperty
    private Double amount;

    @ApiModelProperty
    private String unit;

    @ApiModelProperty
    private Long stockDetailId;

    @ApiModelProperty
    private String equipmentDetailName;

    @ApiModelProperty
    private String equipmentTypeName;

    @ApiModelProperty
    @DateTimeFormat
    @TableField
    private Date allotmentTime;

    @ApiModelProperty
    @TableField
    private Date updateTime;

}
