/*
 * Maps one row of wl_marquee_data through MyBatis-Plus, with accessors generated by Lombok.
 */
package com.mivora.equipmanage.common.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;

import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel
@TableName("wl_marquee_data")
public class MarqueeData extends BaseEntity {

  private String type;
  private String name;
  private String position;
  private String messageType;
  /**
   * This is a primitive int, so a new instance holds 0, never null.
   */
  private int isRead;
  private Long equipmentSpecificId;
  
}
