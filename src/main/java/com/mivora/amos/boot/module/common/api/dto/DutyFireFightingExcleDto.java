/*
 * Serves as the spreadsheet row model for duty assignments, using EasyExcel annotations to choose
 * which fields become columns. Only five columns are bound: row number, team name (班组), person
 * (人员), post name and fireFighting, whose column header reads 保卫区域. Every id field, the post type,
 * the shift list and the start and end times stay on the object but are excluded from the sheet.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;
import java.util.List;

@Data
@ApiModel
public class DutyFireFightingExcleDto {

    @ExcelIgnore
    private static final long serialVersionUID = 1L;

    /**
     * 序号
     */
    @ExcelProperty(value = "序号")
    @ApiModelProperty(value = "序号")
    private Integer number;
    /**
     * 班组id
     */
    @ExcelIgnore
    @ApiModelProperty(value = "班组id")
    private String teamId;
    /**
     * 班组名称
     */
    @ExcelProperty(value="班组")
    @ApiModelProperty(value = "班组名称")
    private String teamName;
    /**
     * 用户id
     */
    @ExcelIgnore
    @ApiModelProperty(value = "用户id")
    private String userId;
    /**
     * 用户名
     */
    @ExcelProperty(value = "人员")
    @ApiModelProperty(value = "用户名")
    private String userName;

    /**
     * 岗位类型
     */
    @ExcelIgnore
    @ApiModelProperty(value = "岗位类型")
    private String postType;
    /**
     * 岗位名称
     */
    @ExcelProperty(value = "岗位名称")
    @ApiModelProperty(value = "岗位名称")
    private String postTypeName;
    /**
     * 消防设施
     */
    @ExcelProperty(value = "保卫区域")
    @ApiModelProperty(value = "消防设施")
    private String fireFighting;
    /**
     * 消防设施id
     */
    @ExcelIgnore
    @ApiModelProperty(value = "消防设施id")
    private String fireFightingId;

    /**
     * 值班时段
     */
    @ExcelIgnore
    @ApiModelProperty(value = "值班时段")
    private List<DutyPersonShiftDto> dutyShift;
    /**
     * 开始值班时间
     */

    @ExcelIgnore
    @ApiModelProperty(value = "开始值班时间")
    private String startTime;
    /**
     * 结束值班时间
     */

    @ExcelIgnore
    @ApiModelProperty(value = "结束值班时间")
    private String endTime;


    /**
     * EasyExcel needs this no-arg constructor to create one instance per sheet row when reading,
     * and it leaves the ignored fields null.
     */
    public DutyFireFightingExcleDto() {
    }
}
