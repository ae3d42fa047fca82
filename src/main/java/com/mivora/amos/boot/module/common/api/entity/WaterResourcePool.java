/*
 * Holds the pool-specific values of a water resource and maps them to the water_resource_pool
 * table. Its setters can be chained.
 */
package com.mivora.amos.boot.module.common.api.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.amos.boot.biz.common.entity.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 消防水池: the record of a water resource of that kind (resourceId names the water resource it belongs to).
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("water_resource_pool")
public class WaterResourcePool extends BaseEntity<WaterResourcePool> {

    private static final long serialVersionUID = 1L;

    /**
     * resourceId is the id of the water_resource record this pool belongs to.
     */
    private Long resourceId;

    private Float volume;

    /**
     * statusCode and status are the code and name of one state; update them together.
     */
    private String statusCode;

    private String status;

    private String section;

    private String intakeForm;

    private Float intakeHeight;

    private Float elevationDifference;

    private String parkingPosition;

    private Integer parkingNum;

    /**
     * pipeTypeCode and pipeTypeName likewise pair a code with its name.
     */
    private String pipeTypeCode;

    private String pipeTypeName;

    private String waterSupplyName;

}
