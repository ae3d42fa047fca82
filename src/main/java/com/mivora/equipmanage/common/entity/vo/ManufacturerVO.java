/*
 * Describes a manufacturer by logo, company name and product entries, each entry a string-keyed
 * map of attributes.
 */
package com.mivora.equipmanage.common.entity.vo;

import lombok.Data;
import java.util.List;
import java.util.Map;

@Data
public class ManufacturerVO {
    // 厂商LOGO
    private String pic;
    // 公司名称
    private String companyName;
    // 产品信息
    private List<Map<String, Object>> items;
}
