/*
 * Adds a rich-text content string to the fields inherited from the template data holder.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is not set, the generated equals and hashCode cover only richContent.
 */
@Data
@EqualsAndHashCode
@ApiModel
public class TemplateExtendDto extends TemplateDto {

    private static final long serialVersionUID = 1L;

    /**
     * 富文本模板
     */
    @ApiModelProperty
    private String richContent;
}
