/*
 * Swagger-documented data holder describing one stored file by link, name, category and resource
 * id; Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.mivora.equipmanage.common.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel
public class SourceFileVo{

    /**
     * 文件链接
     */
    @ApiModelProperty
    private String filePath;

    /**
     * 文件名称
     */
    @ApiModelProperty
    private String fileName;
    /**
     * 文件类型
     */
    @ApiModelProperty
    private String fileCategory;

    /**
     * 资源id
     */
    @ApiModelProperty
    private Long sourceId;

}
