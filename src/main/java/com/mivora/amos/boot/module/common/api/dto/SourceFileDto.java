/*
 * Holds one file's path, name, category, source id and user name as a serializable API model built
 * on BaseDto. Values are set one by one through the setters after the no-argument constructor; no
 * field is checked or defaulted, so each stays null until set.
 */
package com.mivora.amos.boot.module.common.api.dto;

import com.mivora.amos.boot.biz.common.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode
@ApiModel
public class SourceFileDto extends BaseDto {
    private static final long serialVersionUID = 1L;
    @ApiModelProperty
    private String filePath;
    @ApiModelProperty
    private String fileName;
    @ApiModelProperty
    private String fileCategory;
    @ApiModelProperty
    private Long sourceId;
    @ApiModelProperty
    private String recUserName;

    public String getFilePath() {
        return this.filePath;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getFileCategory() {
        return this.fileCategory;
    }

    public Long getSourceId() {
        return this.sourceId;
    }

    public String getRecUserName() {
        return this.recUserName;
    }

    public void setFilePath(final String filePath) {
        this.filePath = filePath;
    }

    public void setFileName(final String fileName) {
        this.fileName = fileName;
    }

    public void setFileCategory(final String fileCategory) {
        this.fileCategory = fileCategory;
    }

    public void setSourceId(final Long sourceId) {
        this.sourceId = sourceId;
    }

    public void setRecUserName(final String recUserName) {
        this.recUserName = recUserName;
    }

    public SourceFileDto() {
    }
}
