/*
 * Maps the water_resource_index table for MyBatis-Plus, with Lombok supplying chainable accessors
 * and equals/hashCode over the five fields declared here.
 */
package com.mivora.amos.boot.module.common.api.entity;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.amos.boot.biz.common.entity.BaseEntity;

import lombok.experimental.Accessors;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 水资源数据索引实体类
 *
 */
@EqualsAndHashCode
@Data
@Accessors(chain = true)
@TableName("water_resource_index")
public class WaterResourceIndex extends BaseEntity<WaterResourceIndex> {
    private static final long serialVersionUID = 1L;

    private Long equipmentId;

    private Long waterId;

    private String name;

    private String nameKey;

    /**
     * Stored as text, so callers must parse any numeric value themselves.
     */
    private String perfValue;
}
