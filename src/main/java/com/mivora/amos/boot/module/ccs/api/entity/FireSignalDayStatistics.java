/*
 * Data record of the report count for one signal type at one site unit on a collection date, with
 * a flag for alarm reports; the chained Lombok setters return the object.
 */
package com.mivora.amos.boot.module.ccs.api.entity;

import lombok.experimental.Accessors;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
public class FireSignalDayStatistics extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**
     * 场所单位备案号
     */
    private String stationCode;
    /**
     * 场所单位名称
     */
    private String stationName;
    /**
     * 采集的日期
     */
    private Date collectDate;
    /**
     * 上报次数
     */
    private Integer reportTimes;
    /**
     * 信号类型
     */
    private String signalType;
    /**
     * 信号类型名称
     */
    private String signalTypeName;
    /**
     * 是否报警上报
     */
    private Boolean isAlarm;

}
