/*
 * Carries one equipment alarm record as a plain data object, covering the equipment, its index,
 * the alarm's confirmation and its resolution. Lombok's @Data generates getters, setters, equals,
 * hashCode and toString, and Jackson serializes the object through those getters.
 */
package com.mivora.equipmanage.common.entity.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import lombok.Data;

@Data
public class EquipSpecificAlarmDTO {

    private Long id;

    @ApiModelProperty()
    private Long equipmentSpecificId;

    /** 设备id（分组用） */
    private String equipmentId;

    @ApiModelProperty()
    private String fireEquipmentCode;

    @ApiModelProperty()
    private String fireEquipmentName;

    @ApiModelProperty()
    private String warehouseStructureName;

    @ApiModelProperty()
    private String fireEquipmentSpecificIndexName;

    /**
     * Kept as text, unlike confirmDate, so it is serialized exactly as set, with no date
     * conversion.
     */
    @ApiModelProperty()
    private String createDate;

    /**
     * Primitive int, so an unset status defaults to 0 and is never null in JSON.
     */
    @ApiModelProperty()
    private int status;

    @ApiModelProperty()
    private Long equipmentSpecificAlarmId;

    @ApiModelProperty()
    private String type;

    @ApiModelProperty()
    private String confirmType;

    @ApiModelProperty()
    private String isFirm;

    @ApiModelProperty()
    private String confirmUserName;

    @ApiModelProperty()
    @JsonFormat
    private Date confirmDate;

    @ApiModelProperty()
    private String alarmReason;

    @ApiModelProperty()
    private String resolveResult;

    @ApiModelProperty()
    private String code;

    @ApiModelProperty()
    private String row1;

    @ApiModelProperty()
    private String row2;

    @ApiModelProperty()
    private String row3;

    @ApiModelProperty()
    private String dateAxis;

    @ApiModelProperty()
    private String eqimg;
}
