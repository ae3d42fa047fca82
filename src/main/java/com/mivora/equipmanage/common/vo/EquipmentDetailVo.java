/*
 * Flat display record for one equipment item, with Lombok @Data generating accessors, equals,
 * hashCode and toString from all fields.
 */
package com.mivora.equipmanage.common.vo;

import lombok.Data;
import java.util.Date;

@Data
public class EquipmentDetailVo {
    private String equipmentSpecificName;

    private String model;

    private Long teamId;

    private String teamName;

    private String manufacturer;

    private String location;

    private String img;

    private Date createDate;

}
