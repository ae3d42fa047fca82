/*
 * Carries one alert's summary for API output: two lists of power-info and command entries, plus
 * flat fields for place, type, caller, timeline and totals, with every time and total held as a
 * plain String, so nothing here parses or checks its format.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.List;

@Data
public class AlertCalledMobDto {

    @ApiModelProperty
    List<AlertCalledPowerInfoDto> alertCalledPowerInfoDtoList;

    @ApiModelProperty
    List<AlertCallCommandDto> alertCallCommandDtoList;

    /**月份**/
    @ApiModelProperty
    String year;
    /**参战单位**/
    @ApiModelProperty
    String unit;
    /**灾害事故地点**/
    @ApiModelProperty
    String address;
    /**灾害事故类型**/
    @ApiModelProperty
    String alertType;
    /** 火灾警情来源 **/
    @ApiModelProperty
    String sourceType;
    /** 报警人 **/
    @ApiModelProperty
    String reportName;
    /** 联系电话 **/
    @ApiModelProperty
    String conectPhone;
    /**报警时间**/
    @ApiModelProperty
    String callTime;
    /**接警时间**/
    @ApiModelProperty
    String toTime;
    /**到场时间**/
    @ApiModelProperty
    String arriveTime;
    /**实际控制时间**/
    @ApiModelProperty
    String controlTime;
    /**时间**/
    @ApiModelProperty
    String endTime;
    /**总出动人员**/
    @ApiModelProperty
    String totalPeople;
    /**总出动水量**/
    @ApiModelProperty
    String totalWater;
    /**总出动泡沫**/
    @ApiModelProperty
    String totalFoam;
}
