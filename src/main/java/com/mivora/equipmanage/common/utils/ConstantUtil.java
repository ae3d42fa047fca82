package com.mivora.equipmanage.common.utils;

/**
 * Constants of the alarm-log writes.
 */
public final class ConstantUtil {

    /** The institution alarm logs written from IoT messages are recorded under. */
    public static final String INSTITUTION_ID = "institutionId";

    private ConstantUtil() {
    }
}
