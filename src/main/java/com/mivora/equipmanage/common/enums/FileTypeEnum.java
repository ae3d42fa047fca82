/*
 * Lists kinds of attached file, such as image, video, manual and quality report, each with a
 * Chinese description in the package-private describe.
 */
package com.mivora.equipmanage.common.enums;

public enum FileTypeEnum {
    image("图片"),
    video("视频"),
    instruction("说明书"),
    certificate("证书"),
    face("外观图"),
    quality("质检报告"),
    operation("操作规程");
    String describe;

    FileTypeEnum(String enumName, int ordinal, String describe) {
        this(describe);
    }

    FileTypeEnum(String describe) {
        this.describe = describe;
    }
}
