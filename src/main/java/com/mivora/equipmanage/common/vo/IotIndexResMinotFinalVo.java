/*
 * Lombok data holder that groups an id, name and name-key arrays, a unit and time labels with
 * lists of series items and index readings.
 */
package com.mivora.equipmanage.common.vo;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class IotIndexResMinotFinalVo {

    private Long id;
    private String[] name;
    private String[] nameKey;
    private String unit;
    private List<String> times;
    private List<IotIndexItemVo> items;
    private List<IotIndexResItemVo> iotData;
}
