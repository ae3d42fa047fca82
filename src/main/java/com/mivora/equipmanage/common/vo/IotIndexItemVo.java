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
}
