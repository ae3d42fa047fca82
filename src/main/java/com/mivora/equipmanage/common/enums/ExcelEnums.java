/*
 * Describes spreadsheet templates. Each constant holds a file name, a sheet name, a fully
 * qualified class name kept as a string, and a type key, and getByKey picks a constant by that
 * key.
 */
package com.mivora.equipmanage.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum ExcelEnums {
    /**
     * One constant per import template; getByKey finds it by type.
     */
    XFZB("消防装备", "消防装备", "com.mivora.equipmanage.dto.EquipmentDetailExcelTemplateDto", "XFZB"),
    XFZBSINGLE("消防装备(单个)", "消防装备", "com.mivora.equipmanage.dto.EquipmentDetailExcelSingleTemplateDto", "XFZBSINGLE"),
    JKXX("监控信息", "监控信息", "com.mivora.equipmanage.common.entity.vo.VideoDownloadVO", "video");


        private String fileName;

        private String sheetName;

        private String classUrl;

        private String type;


    /**
     * Matches on type, not on the constant's name. "video" returns JKXX, but "JKXX" returns null,
     * as does a null or unknown key.
     */
    public static ExcelEnums getByKey(String key){
        for (ExcelEnums value : ExcelEnums.values()) {
            if (value.getType().equals(key)) {
                return value;
            }
        }
        return null;
    }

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

    ExcelEnums(String enumName, int ordinal, String fileName, String sheetName, String classUrl, String type) {
        this(fileName, sheetName, classUrl, type);
    }
}
