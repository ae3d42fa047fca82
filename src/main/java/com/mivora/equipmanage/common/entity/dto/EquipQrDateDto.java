/*
 * Groups equipment QR data as source, type and contrast strings plus rows of string key-value
 * maps.
 */
package com.mivora.equipmanage.common.entity.dto;

import java.util.List;
import java.util.Map;
import lombok.Data;

@Data
public class EquipQrDateDto {
    private String source;
    private String type;
    private String contrast;
    private List<Map<String, String>> data;
}
