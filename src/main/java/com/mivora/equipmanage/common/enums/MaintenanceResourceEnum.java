/*
 * Lists four maintenance resource kinds, each pairing a name equal to its constant with an integer
 * value from 1 to 4.
 */
package com.mivora.equipmanage.common.enums;

import lombok.Getter;

@Getter
public enum MaintenanceResourceEnum {

    MAINTENANCE_COMPANY("MAINTENANCE_COMPANY", 1),

    OWNER_UNIT("OWNER_UNIT", 2),

    FIREFIGHT_SYS("FIREFIGHT_SYS", 3),

    CLASSIFY("CLASSIFY", 4);


    private String name;
    private Integer value;

    private MaintenanceResourceEnum(String name, Integer value) {
        this.name = name;
        this.value = value;
    }

}
