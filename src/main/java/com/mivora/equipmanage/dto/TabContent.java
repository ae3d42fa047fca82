package com.mivora.equipmanage.dto;

import lombok.Data;

@Data
public class TabContent {
    private String label;  //名称
    private String type;  //类型
    private Object value;  //值
    private String key;  //键

    /**
     * This is the only constructor; Lombok adds no no-argument one beside it.
     */
    public TabContent(String label, String type, Object value, String key) {
        this.label = label;
        this.type = type;
        this.value = value;
        this.key = key;
    }
}
