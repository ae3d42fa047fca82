/*
 * Carries one equipment issue record for a firefighter: which item and type, how much in what
 * unit, when it was issued, and when and by whom it was last updated. Lombok generates the
 * accessors; equals and hashCode compare only the fields declared here and ignore BaseDto's,
 * because callSuper is false.
 */
package com.mivora.amos.boot.module.common.api.dto;

import com.mivora.amos.boot.biz.common.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 *
 * 装备领用信息DTO
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel
public class FirefightersJacketDto extends BaseDto {

    /**
     * Fixed serialization version; changing it stops previously serialized instances from being
     * read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Links the record to its firefighter; amount is a nullable Double, so callers must handle a
     * missing quantity.
     */
    @ApiModelProperty
    private Long firefightersId;
    /**
     * 装备详情ID 装备dicId
     */
    @ApiModelProperty
    private Long equipmentDetailId;
    /**
     * 数量
     */
    @ApiModelProperty
    private Double amount;
    /**
     * 单位
     */
    @ApiModelProperty
    private String unit;
    /**
     * 装备领用名称
     */
    @ApiModelProperty
    private String equipmentDetailName;
    /**
     * 装备领用类别
     */
    @ApiModelProperty
    private String equipmentTypeName;

    /**
     * 领取时间
     */
    @ApiModelProperty
    private Date allotmentTime;
    /**
     * 上次维护时间
     */
    @ApiModelProperty
    private Date updateTime;

    /**
     * 领用人名
     */
    @ApiModelProperty
    private String recUserName;

}
