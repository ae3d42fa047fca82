/*
 * Lombok-generated holder linking one eqpSpecificId and type to related ids.
 */
package com.mivora.equipmanage.common.entity.dto;

import java.util.List;

import lombok.Data;

@Data
public class AssociatedEqpDTO {
    Long eqpSpecificId;
    Integer type;
    List<Long> relatedEqpSpecificIds;
}
