package src.main.java.com.mivora.equipmanage.common.entity.dto;

import unnamed.Data;
import unnamed.List;

@Data
public class ImportantEquipmentListDTO {

  /**
   * No initializer, so ids stays null rather than empty until set.
   */
  private List<Long> ids;
}
