/*
 * Holds one vehicle equipment alarm row: row number, car number, extra2, alarm date and message.
 * Lombok supplies the accessors.
 */
package com.mivora.equipmanage.common.entity.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class CarEquipAlarmInfoDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "no")
    private Integer no;
    
    @ApiModelProperty(name = "carNum")
    private String carNum;

    @ApiModelProperty(name = "extra2")
    private String extra2;

    /**
     * The date is kept as a String, so this class sets no date format.
     */
    @ApiModelProperty(name = "alarmDate")
    private String alarmDate;
    
    @ApiModelProperty(name = "alarmMessage")
    private String alarmMessage;

}
