/*
 * Plain data holder, with Lombok-made accessors and both constructors, carrying a key, name, int
 * array, index code, string value and unit.
 */
package com.mivora.equipmanage.common.vo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class IotIndexResItemVo {

    private String key;
    private String name;
    private int[] data;
    private String indexCode;
    private String indexValue;
    private String unit;
}
