package com.mivora.equipmanage.common.constant;

/**
 * Redis keys of cached data that are not tied to a session.
 */
public final class Redis {

    private Redis() {
    }

    /** Kinds of cached data; a key is the kind, ":" and the item, e.g. "ALARM_LOG_DICT:alarmType". */
    public static final class CacheType {

        /** Dictionary values (JSON list of code/value) fetched for an enum column. */
        public static final String ALARM_LOG_DICT_KEY = "ALARM_LOG_DICT";

        private CacheType() {
        }
    }
}
