/*
 * Holds one attachment's metadata for API exchange; Lombok generates accessors, toString, equals
 * and hashCode, and Swagger documents each field.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode
@ApiModel
public class AttachmentDto {
    ///
	/// the serialVersionUID
	///
	private static final long serialVersionUID = 1L;

	@ApiModelProperty
    private String url;

    @ApiModelProperty
    private String name;

    @ApiModelProperty
    private String type;

    @ApiModelProperty(value = "附件id")
    private Long id;

    @ApiModelProperty(value = "文件名称")
    private String fileName;

    @ApiModelProperty(value = "存储桶")
    private String bucket;

}
