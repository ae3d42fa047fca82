/*
 * Plain equipment data holder; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.mivora.equipmanage.common.entity.vo;

import lombok.Data;

@Data
public class EquipmentDetailVO {

    private Long eqpId;

    private String eqpName;

    private String code;

    private Long eqpSpecificId;
}
