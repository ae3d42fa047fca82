/*
 * Maps one row of fire_equipment. FireEquipmentServiceImpl counts these rows per station and
 * groups them by category_name or status. Setters return this for chaining.
 */
package com.mivora.amos.boot.module.ccs.api.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * 消防设备
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("fire_equipment")
public class FireEquipment extends BaseEntity {
    private static final long serialVersionUID = 1L;

    private String stationCode;

    private String stationName;

    private String mrid;

    private String name;

    private String code;

    private String categoryName;

    private String categoryCode;

    private String img;

    private String iotCode;

    private String workArea;

    private String buildMrid;

    /**
     * Holds several system mrids in one string; nothing in this class splits it.
     */
    private String fightingSystemMrids;

    private String position;

    private Date inUseDate;

    /**
     * The monitor count treats a row as IoT only when this is true; a null value counts as not
     * IoT.
     */
    private Boolean isIot;

    private String status;

    private String inUseState;

    private Date updateDate;

    private String buildName;

    private String areaMrid;

    private String lng;

    private String lat;
}
