/*
 * Carries one equipment alarm record between layers and to JSON: equipment identity and warehouse,
 * alarm label, status, type and reason, plus confirmation details. Lombok @Data generates getters,
 * setters, equals, hashCode and toString over all fields. Every date except confirmDate travels as
 * a plain String, passed through unparsed.
 */
package com.mivora.equipmanage.common.entity.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import com.fasterxml.jackson.annotation.JsonFormat;

@Data
public class AlarmDTO {

    private Long id;

    @ApiModelProperty(value = "器材id")
    private Long equipmentSpecificId;

    @ApiModelProperty(value = "器材编号")
    private String fireEquipmentCode;

    @ApiModelProperty(value = "器材名称")
    private String fireEquipmentName;

    @ApiModelProperty(value = "库房")
    private String warehouseStructureName;

    @ApiModelProperty(value = "报警标签")
    private String fireEquipmentSpecificIndexName;

    /**
     * Held as a String, so no date formatting or validation is applied when it is bound or
     * serialized.
     */
    @ApiModelProperty(value = "告警日期")
    private String createDate;

    @ApiModelProperty(value = "告警状态")
    private String status;

    @ApiModelProperty(value = "告警类型")
    private String type;

    @ApiModelProperty(value = "确认类型")
    private String confirmType;

    @ApiModelProperty(value = "确认人")
    private String confirmUserName;

    @ApiModelProperty(value = "系统")
    private String systemIds;

    @ApiModelProperty(value = "开始日期")
    private String startDate;

    @ApiModelProperty(value = "结束日期")
    private String endDate;

    /**
     * Jackson writes and reads this field only in the "yyyy-MM-dd HH:mm:ss" shape; JSON input in
     * another shape fails to bind.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty(value = "确认日期")
    private Date confirmDate;

    @ApiModelProperty(value = "报警原因")
    private String alarmReason;

    @ApiModelProperty(value = "解决结果")
    private String resolveResult;

    /**
     * Independent of fireEquipmentCode despite the same label; setting one leaves the other null.
     */
    @ApiModelProperty(value = "器材编号")
    private String code;

    /**
     * Because the type is String, not boolean, Lombok generates getIsFirm() and setIsFirm().
     */
    @ApiModelProperty(value = "isFirm")
    private String isFirm;

    @ApiModelProperty(value = "报警原因id")
    private Long equipmentSpecificAlarmId;

    /**
     * 图片封面
     */
    @ApiModelProperty(value = "当前设备图片")
    private String eqimg;
}
