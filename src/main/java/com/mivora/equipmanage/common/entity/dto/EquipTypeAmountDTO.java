/*
 * Holds an equipment classification code, a name and a hierarchy level, along with current and
 * pageSize paging values; Lombok generates getters and setters for its package-private fields.
 */
package com.mivora.equipmanage.common.entity.dto;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EquipTypeAmountDTO
{
    int hierarchy;

    String equipmentClassificationCode;

    String equipmentName;

    Long current;
    Long pageSize;

}
