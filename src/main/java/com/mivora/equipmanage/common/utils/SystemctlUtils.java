package com.mivora.equipmanage.common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * Conversions of the objects the system-control service and the database hand back (entities, maps, JSON text).
 */
public final class SystemctlUtils {

    private SystemctlUtils() {
    }

    /**
     * The source copied into a new object of the target class by its JSON properties; null for a null source.
     */
    public static Object convertObj(Object source, Class<?> target) {
        if (source == null) {
            return null;
        }
        return JSON.parseObject(JSON.toJSONString(source), target);
    }

    /**
     * The object as a JSON object (JSON text is parsed); an empty JSON object for null.
     */
    public static JSONObject toJSONObject(Object source) {
        if (source == null) {
            return new JSONObject();
        }
        if (source instanceof JSONObject) {
            return (JSONObject) source;
        }
        if (source instanceof String) {
            return JSON.parseObject((String) source);
        }
        return JSON.parseObject(JSON.toJSONString(source));
    }
}
