package com.mivora.equipmanage.common.utils;

import org.springframework.beans.BeanUtils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Emptiness checks and property copying.
 */
public final class ToolUtil {

    private ToolUtil() {
    }

    /**
     * Whether o is null, or an empty text (after trimming), collection, map or array.
     */
    public static boolean isEmpty(Object o) {
        if (o == null) {
            return true;
        }
        if (o instanceof CharSequence) {
            return o.toString().trim().isEmpty();
        }
        if (o instanceof Collection) {
            return ((Collection<?>) o).isEmpty();
        }
        if (o instanceof Map) {
            return ((Map<?, ?>) o).isEmpty();
        }
        if (o.getClass().isArray()) {
            return Array.getLength(o) == 0;
        }
        return false;
    }

    public static boolean isNotEmpty(Object o) {
        return !isEmpty(o);
    }

    /** Whether the text is null or holds only white space. */
    public static boolean isSpace(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Copies the readable properties of source onto the same-named writable properties of target. */
    public static void copyProperties(Object source, Object target) {
        BeanUtils.copyProperties(source, target);
    }
}
