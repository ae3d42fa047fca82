// Stand-in for the tyboot framework's DateTimeHelper: date/time format patterns.
package org.typroject.tyboot.core.foundation.utils;

public final class DateTimeHelper {

    /** Date and time to the second, e.g. 2021-06-01 08:30:00. */
    public static final String FORMAT_yyyyMMddHHmmss = "yyyy-MM-dd HH:mm:ss";

    private DateTimeHelper() {
    }
}
