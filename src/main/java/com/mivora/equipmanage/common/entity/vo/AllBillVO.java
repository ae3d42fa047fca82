/*
 * Bill summary row for listings: id, bill code, bill type, numeric application type, applicant,
 * applying unit and application time. Lombok @Data generates its accessors, equals, hashCode and
 * toString.
 */
package com.mivora.equipmanage.common.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;

@Data
public class AllBillVO {

    private Long id;

    @ApiModelProperty(value = "单据号")
    private String billCode;

    @ApiModelProperty(value = "单据类型")
    private String billType;

    /**
     * A numeric code kept apart from the string billType; the two are not tied together here.
     */
    @ApiModelProperty(value = "申请单类型")
    private Integer type;

    @ApiModelProperty(value = "申请人")
    private String creatorName;

    @ApiModelProperty(value = "申请单位")
    private String companyName;

    @ApiModelProperty(value = "申请时间")
    private Date createDate;
}
