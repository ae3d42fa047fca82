/*
 * Maps one row of wl_access_recording, a goods movement into or out of a warehouse recorded at an
 * access control point. Lombok generates accessors whose setters return the object for chaining,
 * and equality includes the BaseEntity fields.
 */
package com.mivora.equipmanage.common.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * 出入库记录信息
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@TableName("wl_access_recording")
@ApiModel(value = "AccessRecording", description = "出入库记录信息")
public class AccessRecording extends BaseEntity {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "物资名称")
    private String goodsName;

    @ApiModelProperty(value = "物资编码")
    private String goodsCode;

    @ApiModelProperty(value = "仓库名称")
    private String inventory;

    /**
     * Direction is numeric: 1 for a move into stock, 0 for a move out.
     */
    @ApiModelProperty(value = "出入库状态：1 入库，0 出库")
    private Integer status;

    @ApiModelProperty(value = "批次号")
    private Long batchCount;

    @ApiModelProperty(value = "门禁名称")
    private String accessName;

    @ApiModelProperty(value = "出入时间")
    private Date accessTime;

    /**
     * Any nonzero value marks the record as an alarm; only 0 is normal.
     */
    @ApiModelProperty(value = "告警：0 正常，其他为告警")
    private Integer alarm;

    @ApiModelProperty(value = "区域id")
    private Long wardId;
}
