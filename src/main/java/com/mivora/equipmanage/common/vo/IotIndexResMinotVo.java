/*
 * Holds one IoT indicator's result with its time points kept as strings; Lombok generates the
 * accessors and both constructors.
 */
package com.mivora.equipmanage.common.vo;

import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class IotIndexResMinotVo {

    private Long id;

    private String name;

    private String nameKey;

    private String unit;

    private List<String> times;

    private List<IotDataVO> iotData;

}
