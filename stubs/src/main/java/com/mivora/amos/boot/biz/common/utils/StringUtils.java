// Stand-in for the platform's StringUtils: string checks used by platform services.
package com.mivora.amos.boot.biz.common.utils;

/** String checks. */
public final class StringUtils {

    private StringUtils() {
    }

    /** True when the text is neither null nor empty (blank text counts as not empty). */
    public static boolean notNullAndEmpty(String text) {
        return text != null && !text.isEmpty();
    }
}
