/*
 * Display entry pairing a key and label with an untyped value and an optional unit; Lombok
 * generates accessors, equality and toString.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import lombok.Data;

@Data
public class KeyValueLabel {

    private String key;
    private String label;
    private Object value;
    private String unit;

    /**
     * Takes label before key, the reverse of the field order; unit stays null.
     */
    public KeyValueLabel(String label, String key, Object value) {
        this.label = label;
        this.key = key;
        this.value = value;
    }

    public KeyValueLabel(String label, String key, Object value,String unit) {
        this.label = label;
        this.key = key;
        this.value = value;
        this.unit = unit;
    }
    public KeyValueLabel() {}
}
