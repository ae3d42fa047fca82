/*
 * Lombok @Data holder pairing a product's picture list and picture name with free-form item maps.
 */
package com.mivora.equipmanage.common.entity.vo;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class ProductInfoVO {

    private List<String> pic ;

    private String picName;

    private List<Map<String, Object>> items;
}
