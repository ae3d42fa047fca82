// Stand-in for the platform's DateFormatEnum: named date/time patterns.
package com.mivora.amos.boot.biz.common.utils;

/** Date/time patterns by name; getFormat() gives the SimpleDateFormat pattern. */
public enum DateFormatEnum {

    /** Date and time to the second, e.g. 2024-05-01 08:30:00. */
    DATETIME_FORMAT2("yyyy-MM-dd HH:mm:ss");

    private final String format;

    DateFormatEnum(String format) {
        this.format = format;
    }

    public String getFormat() {
        return format;
    }
}
