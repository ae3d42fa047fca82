/*
 * Groups seven lists of string-keyed maps into one object; Lombok @Data generates the accessors,
 * and the type fixes no keys or value types for any row.
 */
package com.mivora.equipmanage.common.vo;

import java.util.List;
import java.util.Map;
import lombok.Data;

@Data
public class BigScreenVo {
    private List<Map<String, Object>> infoList;
    private List<Map<String, Object>> carNumInfo;
    private List<Map<String, Object>> systemAlarmInfoNum;
    private List<Map<String, Object>> pool;
    private List<Map<String, Object>> industryPool;
    private List<Map<String, Object>> equipInfo;
    private List<Map<String, Object>> breakdownInfo;
}
