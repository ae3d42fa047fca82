/*
 * Names the data types a group column may hold, from String and Integer to File, InstanceId and
 * inputNumber.
 */
package com.mivora.equipmanage.common.enums;

public enum GroupColumnDataType {
    String,

    Integer,

    datetime,

    Enum,

    Double,

    Date,

    Boolean,

    Array,

    File,

    InstanceId,
    inputNumber;

    GroupColumnDataType() {
    }

    private GroupColumnDataType(String enumName, int ordinal) {
        this();
    }
}
