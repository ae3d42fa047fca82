/*
 * Mileage record for one vehicle, with accessors, equals, hashCode and toString generated by
 * Lombok's @Data.
 */
package com.mivora.equipmanage.dto;

import lombok.Data;

@Data
public class MileageDto {
    private String carCode;
    private String carNum;
    private Double totalTravel;
    private String total;
    private String iotCode;

    /** 日期（yyyy-MM-dd） */
    private String time;
    /** 行驶里程（带单位，如 "35m"） */
    private String vehicleDrivingMileage;
}
