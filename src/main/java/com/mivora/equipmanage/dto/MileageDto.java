package com.mivora.equipmanage.dto;

import lombok.Data;

@Data
public class MileageDto {
    private String carCode;
    private String carNum;
    private Double totalTravel;
    private String total;
    private String iotCode;
}
