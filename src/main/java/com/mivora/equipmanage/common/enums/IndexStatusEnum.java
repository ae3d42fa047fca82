/*
 * Grades an index value as low, normal or high against its limits. Each level carries a lookup
 * key, a short label, and a phrase relating the value to the limit.
 */
package com.mivora.equipmanage.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum IndexStatusEnum {

    /**
     * Level of an index value against its limits; getEnumByKey finds one by key.
     */
    LOW("low", "偏低", "低于下限"),
    NORMAL("normal", "正常", "正常"),
    HIGH("high", "偏高", "高于上限");

    private String key;
    private String describe1;
    private String describe2;

    /**
     * Case-sensitive scan over the keys. "high" returns HIGH, while "HIGH", null or an unknown key
     * returns null.
     */
    public static IndexStatusEnum getEnumByKey(String key){
        for (IndexStatusEnum value : IndexStatusEnum.values()) {
            if (value.getKey().equals(key)) {
                return value;
            }
        }
        return null;
    }

    public String getKey() {
        return key;
    }

    public String getDescribe1() {
        return describe1;
    }

    public String getDescribe2() {
        return describe2;
    }

    IndexStatusEnum(String enumName, int ordinal, String key, String describe1, String describe2) {
        this(key, describe1, describe2);
    }
}
