/*
 * Holds one equipment alarm log entry as four strings, including the time, with accessors
 * generated by Lombok's @Data.
 */
package com.mivora.equipmanage.common.entity.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class EquipmentAlarmLogDto {
    @ApiModelProperty()
    private String id;

    @ApiModelProperty()
    private String time;

    @ApiModelProperty()
    private String name;

    @ApiModelProperty()
    private String content;
}
