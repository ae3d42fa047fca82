/*
 * Wraps a list of Long ids in a Lombok data object; the list is null until set.
 */
package com.mivora.equipmanage.common.entity.dto;

import lombok.Data;
import java.util.List;

@Data
public class ImportantEquipmentListDTO {

  private List<Long> ids;
}
