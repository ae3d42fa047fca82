/*
 * Carries six index and type fields as strings; Lombok @Data generates accessors, equals, hashCode
 * and toString.
 */
package com.mivora.equipmanage.common.entity.vo;

import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel
public class IndexStateVo  {

  private String id;

  private String data;

  private String indexName;

  private String indexKey;

  private String typeCode;

  private String typeName;
}
