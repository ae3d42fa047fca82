// Stand-in for the platform's CommonErrorCode: message texts of common errors.
package com.mivora.amos.boot.biz.common.constants;

/** Message texts of common errors, appended to the name of what failed. */
public final class CommonErrorCode {

    /** The requested record does not exist. */
    public static final String ENTITY_NOT_EXIST_ERROR = "数据不存在";

    private CommonErrorCode() {
    }
}
