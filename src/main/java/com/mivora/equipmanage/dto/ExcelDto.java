/*
 * Holds the parameters for a spreadsheet operation as plain strings: a file name, a sheet name, a
 * class reference string and an optional type, with no validation on any of them.
 */
package com.mivora.equipmanage.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class ExcelDto {

    @ApiModelProperty
    private String fileName;

    @ApiModelProperty
    private String sheetName;

    @ApiModelProperty
    private String classUrl;

    @ApiModelProperty
    private String type;

    public ExcelDto(String fileName, String sheetName, String classUrl, String type) {
        this.fileName = fileName;
        this.sheetName = sheetName;
        this.classUrl = classUrl;
        this.type = type;
    }

    /**
     * Leaves type null, so getType returns null until setType is called.
     */
    public ExcelDto(String fileName, String sheetName, String classUrl) {
        this.fileName = fileName;
        this.sheetName = sheetName;
        this.classUrl = classUrl;
    }

    /**
     * Creates an instance with every field null, to be filled through the setters.
     */
    public ExcelDto() {

    }

    /**
     * Lombok's Data does not generate accessors that are already written by hand, so these methods
     * are the ones in effect, while equals, hashCode and toString still come from Lombok.
     */
    public String getFileName() {
        return fileName;
    }

    public String getSheetName() {
        return sheetName;
    }

    public String getClassUrl() {
        return classUrl;
    }

    public String getType() {
        return type;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setSheetName(String sheetName) {
        this.sheetName = sheetName;
    }

    public void setClassUrl(String classUrl) {
        this.classUrl = classUrl;
    }

    public void setType(String type) {
        this.type = type;
    }
}
