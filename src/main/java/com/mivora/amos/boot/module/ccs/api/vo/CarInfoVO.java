/*
 * A vehicle row returned for a station; field names match those in FireVehicleDto, and number
 * holds the plate number.
 */
package com.mivora.amos.boot.module.ccs.api.vo;

import lombok.Data;

/**
 * 消防站车辆信息
 */
@Data
public class CarInfoVO {
    private String id;
    private String mrid;
    private String name;
    private String number;
    private String type;
    private String state;
    private String startState;
    private String stationCode;
    private String stationName;
}
