package com.mivora.equipmanage.common.constant;

/**
 * Values of the logical-delete column "deleted".
 */
public final class AppCode {

    /** A row that is not deleted (deleted = false, stored as 0). */
    public static final int STATUS_LOGIC_VALID_FALSE = 0;

    private AppCode() {
    }
}
