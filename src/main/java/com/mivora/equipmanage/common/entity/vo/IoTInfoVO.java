/*
 * Holds two readings as strings; Lombok @Data supplies getters, setters, equals and toString.
 */
package com.mivora.equipmanage.common.entity.vo;

import lombok.Data;

/**
 * @Description 物联网上送
 */
@Data
public class IoTInfoVO {
    private String modolOutput;
    private String smokeDensity;

}
