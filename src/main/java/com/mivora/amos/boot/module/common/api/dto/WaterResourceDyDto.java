/*
 * Describes one displayed field by key, label, type, layout and hide flags, and the query that
 * supplies its data, with Lombok generating the accessors.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * The Boolean wrapper fields block and hide stay null when unset rather than defaulting to false.
 */
@Data
public class WaterResourceDyDto {
    private static final long serialVersionUID = 1L;

    /**
     * @apiNote 字段名
     */
    @ApiModelProperty
    private String key;

    /**
     * @apiNote 显示名字
     */
    @ApiModelProperty
    private String label;

    /**
     * @apiNote 字段类型
     */
    @ApiModelProperty
    private String type;

    /**
     * @apiNote 是否同行显示
     */
    @ApiModelProperty
    private Boolean block;

    /**
     * @apiNote 是否隐藏
     */
    @ApiModelProperty
    private Boolean hide;

    /**
     * @apiNote 查询接口
     */
    @ApiModelProperty
    private String data;

}
