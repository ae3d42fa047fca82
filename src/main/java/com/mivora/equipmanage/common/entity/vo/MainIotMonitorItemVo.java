/*
 * Bundles one monitor entry's identifiers, status, display flags and nested content; Lombok
 * generates accessors, and every field starts null.
 */
package com.mivora.equipmanage.common.entity.vo;

import lombok.Data;

@Data
public class MainIotMonitorItemVo {


    private String id;

    private String alamId;

    private String confirmType;

    private String status;

    private String color;

    private String weight;

    private Boolean open;

    private Boolean disable;

    private String title;

    /**
     * Lombok's generated equals and hashCode also compare this nested object.
     */
    private MainIotMonitorItemContentVo alarmContent;

    private String speId;

    private String time;

    private Long sourceId;


}
