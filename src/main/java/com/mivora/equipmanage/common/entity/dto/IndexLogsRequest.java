/*
 * Holds the query parameters for fetching a device's indicator collection logs: a device code, a
 * time window, an optional field and indicator filter, and paging values.
 */
package com.mivora.equipmanage.common.entity.dto;

import lombok.Data;

/**
 * 设备指标采集日志详情请求
 */
@Data
public class IndexLogsRequest {
    private String iotCode;

    private String timeStart;

    private String timeEnd;

    private String fieldKey;

    private String equipmentIndex;

    private long page;

    private long total;

    private long size;

    /**
     * Leaves fieldKey and equipmentIndex null and total at zero, so callers set those through the
     * Lombok setters.
     */
    public IndexLogsRequest(String iotCode, String timeStart, String timeEnd, long page, long size) {
        this.iotCode = iotCode;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
        this.page = page;
        this.size = size;
    }

    /**
     * Declaring the other constructor removes Java's implicit no-argument one, so it is restored
     * here.
     */
    public IndexLogsRequest() {
    }

}
