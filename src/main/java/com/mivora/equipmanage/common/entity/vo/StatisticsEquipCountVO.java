/*
 * Pairs a string code with a numeric sum; Lombok generates the accessors.
 */
package com.mivora.equipmanage.common.entity.vo;

import lombok.Data;

@Data
public class StatisticsEquipCountVO {

    private String code;
    /**
     * Boxed type, so it stays null until set.
     */
    private Double sum;
}
