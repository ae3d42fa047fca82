/*
 * Maps a fire hydrant record to the water_resource_hydrant table for MyBatis-Plus, with Lombok
 * generating accessors, setters that return this for chaining, toString and equals/hashCode. Most
 * descriptive attributes are held as a pair of display name and code, such as type and typeCode.
 * The generated equals/hashCode compares only the fields declared in this class, not those
 * inherited from BaseEntity.
 */
package com.mivora.amos.boot.module.common.api.entity;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.amos.boot.biz.common.entity.BaseEntity;

import lombok.experimental.Accessors;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 消火栓
 *
 */
@EqualsAndHashCode
@Data
@Accessors(chain = true)
@TableName("water_resource_hydrant")
public class WaterResourceHydrant extends BaseEntity<WaterResourceHydrant> {

    /**
     * Kept fixed so serialized instances stay compatible when fields are added.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A boxed Long, so it stays null until set.
     */
    private Long resourceId;

    /**
     * 消防栓类型名称
     */
    private String type;

    /**
     * 消防栓类型code
     */
    private String typeCode;

    /**
     * 供水系统名称
     */
    private String systemType;

    /**
     * 供水系统code
     */
    private String systemTypeCode;

    /**
     * 消火栓类别
     */
    private String facilitiesCategory;

    /**
     * 消火栓类别code
     */
    private String facilitiesCategoryCode;

    /**
     * 道口信息
     */
    private String roadJunctionInfo;

    /**
     * 设置地点名称
     */
    private String placeForm;

    /**
     * 设置地点code
     */
    private String placeFormCode;

    /**
     * 出水口接口名称
     */
    private String hoseConnection;

    /**
     * 出水口接口名称code
     */
    private String hoseConnectionCode;

    /**
     * 取水口形式名称
     */
    private String intakeForm;

    /**
     * 管网名称
     */
    private String pipeNetwork;

    /**
     * 管道类型code
     */
    private String pipeTypeCode;

    /**
     * 管道类型名称
     */
    private String pipeTypeName;

    /**
     * 管径
     */
    private float pipeDiameter;

    /**
     * 水源名称
     */
    private String waterSupplyName;
}
