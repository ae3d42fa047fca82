/*
 * Describes one record for both the API and EasyExcel sheets; fields marked @ExcelProperty are
 * spreadsheet columns, while @ExcelIgnore fields exist only in the API object.
 */
package com.mivora.amos.boot.module.common.api.dto;

import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import com.mivora.amos.boot.biz.common.dto.BaseDto;
import lombok.EqualsAndHashCode;
import com.mivora.amos.boot.module.common.api.excel.ExplicitConstraint;

@Data
@EqualsAndHashCode
@ApiModel
public class RescueEquipmentDto extends BaseDto {
    @ExcelIgnore
    private static final long serialVersionUID = 1L;


    @ExcelProperty
    @ExplicitConstraint
    @ApiModelProperty
    private String vehicleType;

    /**
     * The code paired with vehicleType is not part of the sheet, so an import leaves it null until
     * it is filled in elsewhere.
     */
    @ExcelIgnore
    @ApiModelProperty
    private String vehicleTypeCode;

    @ExcelProperty
    @ApiModelProperty
    private Long vehicleNumber;

    @ExcelProperty
    @ApiModelProperty
    private Double fee;

    @ExcelProperty
    @ExplicitConstraint
    @ApiModelProperty
    private String company;

    /**
     * Likewise, the company id is never read from or written to the sheet.
     */
    @ExcelIgnore
    @ApiModelProperty
    private Long companyId;

    @ExcelIgnore
    @ApiModelProperty
    private String recUserName;
}
