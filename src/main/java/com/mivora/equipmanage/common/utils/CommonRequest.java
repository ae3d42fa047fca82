package com.mivora.equipmanage.common.utils;

/**
 * One named filter of a list request, e.g. {"name": "buildIds", "value": ["1", "2"]}.
 */
public class CommonRequest {

    private String name;

    private Object value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
