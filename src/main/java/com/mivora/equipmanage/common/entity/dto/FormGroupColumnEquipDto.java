/*
 * Describes one dynamic table field as a flat Lombok data object, joining field metadata, its
 * value and query strategy with the group code and column code, name, id and value.
 */
package com.mivora.equipmanage.common.entity.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/** 动态表格数据结构 */
@Data
@ApiModel
public class FormGroupColumnEquipDto {

  @ApiModelProperty private String fieldName;
  @ApiModelProperty private String fieldLabel;
  @ApiModelProperty private String fieldValue;
  @ApiModelProperty private String dataType;
  @ApiModelProperty private String queryStrategy;
  // 分组编码
  @ApiModelProperty private String groupCode;
  // 字段编码 / 名称 / 列id / 字段值
  @ApiModelProperty private String columnCode;
  @ApiModelProperty private String columnName;
  /**
   * Boxed Long, so it stays null until set, unlike a primitive.
   */
  @ApiModelProperty private Long groupColumnId;
  @ApiModelProperty private String groupColumnValue;
}
