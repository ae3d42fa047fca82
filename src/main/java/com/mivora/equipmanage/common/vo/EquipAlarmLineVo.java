/*
 * Lombok data holder for one point of an equipment alarm trend line; every field may be null.
 */
package com.mivora.equipmanage.common.vo;

import lombok.Data;

@Data
public class EquipAlarmLineVo {


    private String date;                            // 检测日期
    private String indexName;                       // 指标名
    private String indexKey;                        // 指标key
    private Integer total;                          // 指标总数
    private Integer index;                          // 预警指标的下标
}
