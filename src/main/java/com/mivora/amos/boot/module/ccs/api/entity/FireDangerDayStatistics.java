/*
 * Maps one row of fire_danger_day_statistics: the number of dangers a station had on one
 * statistical date. Setters return this, so calls can be chained.
 */
package com.mivora.amos.boot.module.ccs.api.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * 日险情统计
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("fire_danger_day_statistics")
public class FireDangerDayStatistics extends BaseEntity {
    private static final long serialVersionUID = 1L;

    private String stationCode;

    private String stationName;

    private String organization;

    private Date statisticalDate;

    private Integer dangerTimes;
}
