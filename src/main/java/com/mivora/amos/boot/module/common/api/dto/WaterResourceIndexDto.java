/*
 * Pairs one named reading, with its name key and a value stored as text, with an equipment ID and
 * a water source ID; Lombok generates the accessors.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import com.mivora.amos.boot.biz.common.dto.BaseDto;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode
@ApiModel
public class WaterResourceIndexDto extends BaseDto {

    private static final long serialVersionUID = 1L;

    private Long id;

    /**
     * 设备ID
     */
    @ApiModelProperty(value = "设备ID")
    private Long equipmentId;

    /**
     * 水源ID
     */
    @ApiModelProperty(value = "水源ID")
    private Long waterId;

    /**
     * 名称
     */
    @ApiModelProperty(value = "名称")
    private String name;
    
    /**
     * 名称标识
     */
    private String nameKey;

    /**
     * 数值
     */
    @ApiModelProperty(value = "数值")
    private String perfValue;
}
