/*
 * Lombok @Data holder grouping one part's detail sections, with core parameters kept as a list of
 * key-value maps and ManufacturerVO reused for maker, supplier and maintenance unit.
 */
package com.mivora.equipmanage.common.entity.vo;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class PartDetailVO {

    private String value;
    private DevOverviewVO devOverview;
    private ProductInfoVO productInfo;
    private TechInfoVO techInfo;
    private List<Map<String, Object>> coreParams;
    private ManufacturerVO manufacturer;
    private ManufacturerVO supplier;
    private ManufacturerVO maintenanceUnit;
}
