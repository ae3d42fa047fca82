/*
 * Holds the same indicator result with Date time points plus an equipId; the Lombok all-args
 * constructor takes the fields in declaration order.
 */
package com.mivora.equipmanage.common.vo;

import java.util.Date;
import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class IotIndexResVo {

    private Long id;

    private String name;

    private String nameKey;

    private String unit;

    private List<Date> times;

    private List<IotDataVO> iotData;

    private String equipId;

}
