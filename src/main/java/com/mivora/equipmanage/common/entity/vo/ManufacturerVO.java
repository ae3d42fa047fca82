/*
 * Describes a manufacturer by logo, company name and product entries, each entry a string-keyed
 * map of attributes.
 */
package src.main.java.com.mivora.equipmanage.common.entity.vo;

import unnamed.Data;
import unnamed.List;
import unnamed.Map;

@Data
public class ManufacturerVO {
    // 厂商LOGO
    private String pic;
    // 公司名称
    private String companyName;
    // 产品信息
    private List<Map<String, Object>> items;
}
