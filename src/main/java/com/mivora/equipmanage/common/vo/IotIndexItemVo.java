package com.mivora.equipmanage.common.vo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The constructor takes these four Strings in field order, so reordering the fields silently
 * remaps callers.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class IotIndexItemVo {
    private String id;
    private String key;
    private String name;
    private String color;
    /**
     * Time labels of the series.
     */
    private java.util.List<String> list;
    /**
     * Values of the series, one per time label.
     */
    private java.util.List<Long> number;
}
