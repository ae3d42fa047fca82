/*
 * Maps one row of fire_water: a water source such as a pool or hydrant, with its station, a
 * building reference, a free-text position and string coordinates. Setters return this, so calls
 * can be chained.
 */
package com.mivora.amos.boot.module.ccs.api.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * 消防水源（水池、消火栓）
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("fire_water")
public class FireWater extends BaseEntity {
    private static final long serialVersionUID = 1L;

    private String stationCode;

    private String stationName;

    private String mrid;

    private String name;

    private String type;

    private String position;

    private String buildingMrid;

    private String buildingName;

    private String lng;

    private String lat;

    private Date updateDate;
}
