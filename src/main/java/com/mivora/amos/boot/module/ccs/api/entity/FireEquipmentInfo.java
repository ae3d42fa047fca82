/*
 * Maps one row of fire_equipment_info for MyBatis-Plus: a labelled, typed field value with its
 * unit and sort order, with Lombok supplying chained setters and an equals/hashCode that includes
 * BaseEntity's fields.
 */
package com.mivora.amos.boot.module.ccs.api.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * 消防设备基础信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("fire_equipment_info")
public class FireEquipmentInfo extends BaseEntity {
    private static final long serialVersionUID = 1L;

    private String fireEquipmentMrid;

    private String fieldName;

    private String fieldLabel;

    /**
     * Held as text whatever dataType says.
     */
    private String value;

    private String dataType;

    private String measureUnit;

    /**
     * Boxed, so it may be null as well as true or false.
     */
    private Boolean isMust;

    private Integer sort;

    private Date updateDate;
}
