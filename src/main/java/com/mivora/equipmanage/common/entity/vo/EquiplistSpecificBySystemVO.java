/*
 * Flat data holder pairing an equipment's codes, category and type with an index name and key,
 * plus its binding, alarm and online states, exposed as a Swagger model.
 */
package com.mivora.equipmanage.common.entity.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel
public class EquiplistSpecificBySystemVO {

    @ApiModelProperty
    private Long id;
    @ApiModelProperty
    private String equipmentName;
    /**
     * 关联设备编码
     */
    @ApiModelProperty
    private String code;
    @ApiModelProperty
    private String iotCode;
    @ApiModelProperty
    private String categoryName;
    @ApiModelProperty
    private String type;
    /**
     * 绑定状态
     */
    @ApiModelProperty
    private Boolean isBound;
    @ApiModelProperty
    private String indexName;
    @ApiModelProperty
    private String indexKey;
    /**
     * 是否告警
     */
    @ApiModelProperty
    private String isAlarm;
    /**
     * 在线/离线状态
     */
    @ApiModelProperty
    private String equipStatus;
}
