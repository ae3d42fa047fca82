/*
 * Maps a sort field sent by the client to the fire_station_info column used to sort by it.
 */
package com.mivora.amos.boot.module.ccs.api.enums;

import java.util.Arrays;
import java.util.Optional;

/**
 * 站点列表排序方式：field 为前端传入的排序字段，value 为对应的排序列（fire_station_info 的列）
 */
public enum StationOrderByTypeEnum {
    SAFETY_INDEX("safetyIndex", "safety_index"),
    SAFETY_STATUS("safetyStatus", "safety_status"),
    NAME("name", "name"),
    CODE("code", "code");

    private final String field;
    private final String value;

    StationOrderByTypeEnum(String field, String value) {
        this.field = field;
        this.value = value;
    }

    public String getField() {
        return field;
    }

    public String getValue() {
        return value;
    }

    /**
     * Matches field exactly and case-sensitively; unknown or null input gives Optional.empty().
     * For example, "safetyIndex" yields SAFETY_INDEX but "SafetyIndex" yields empty.
     */
    public static Optional<StationOrderByTypeEnum> getEnumByField(String field) {
        return Arrays.stream(values()).filter(e -> e.field.equals(field)).findFirst();
    }
}
