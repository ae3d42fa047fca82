package com.mivora.equipmanage.common.enums;

/**
 * Import templates that can be downloaded; the download request names the constant.
 */
public enum FileUploadTypeEnum {

    EQUIPMENTDEF_UPLOAD("装备定义导入模板"),
    EQUIPMENTPOINT_UPLOAD("装备点位导入模板");

    private final String desc;

    FileUploadTypeEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
