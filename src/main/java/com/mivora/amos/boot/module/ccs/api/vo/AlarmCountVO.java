/*
 * A result row of the station alarm-count queries; any field that a query does not select stays
 * null.
 */
package com.mivora.amos.boot.module.ccs.api.vo;

import lombok.Data;

/**
 * 告警数量统计行：按站点（stationCode）或按日期（date）分组的告警数量
 */
@Data
public class AlarmCountVO {
    private String stationCode;
    private String date;
    private Integer count;
    private Integer alarmCount;
}
