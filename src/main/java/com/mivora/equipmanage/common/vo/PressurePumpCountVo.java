package com.mivora.equipmanage.common.vo;

import lombok.Data;

import java.time.LocalDateTime;

/**
 * 消防泵/喷淋泵的
 * 启动次数、启动时间
 */
@Data
public class PressurePumpCountVo {

    private Integer value ; // 启停数量
    /**
     * The time is a plain String, so no date format is parsed or enforced here.
     */
    private String time ; // 时间
    private String iotCode ; // iot 主机Code

    /**
     * First and last start of a group of counts, and the number of starts in it.
     */
    private LocalDateTime minTime;
    private LocalDateTime maxTime;
    private int startCount;
}
