/*
 * Holds four text values as a Lombok data object, filled either field by field through setters or
 * all at once by the constructor.
 */
package com.mivora.equipmanage.common.entity.vo;

import lombok.Data;

@Data
public class MainIotMonitorItemContentVo {

    public MainIotMonitorItemContentVo() {
    }

    /**
     * Arguments are assigned in field order; all are Strings, so swapped arguments still compile.
     */
    public MainIotMonitorItemContentVo(String time, String address, String type, String typeColor) {
        this.time = time;
        this.address = address;
        this.type = type;
        this.typeColor = typeColor;
    }


    private String time;

    private String address;

    private String type;

    private String typeColor;
}
