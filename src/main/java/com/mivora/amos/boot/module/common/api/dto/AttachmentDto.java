package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Holds one attachment's url, name and type; equality compares all three fields.
 */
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

}
