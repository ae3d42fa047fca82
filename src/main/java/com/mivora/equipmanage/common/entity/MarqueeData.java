package com.mivora.equipmanage.common.entity;

import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel
public class MarqueeData {

  private String type;
  private String name;
  private String position;
  private String messageType;
  /**
   * A primitive int, so it defaults to 0 and is never null.
   */
  private int isRead;
  private Long equipmentSpecificId;
  
}
