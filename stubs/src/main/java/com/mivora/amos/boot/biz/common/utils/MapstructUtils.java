// Stand-in for the platform's MapstructUtils: converts one bean into another class by copying the properties of the same name.
package com.mivora.amos.boot.biz.common.utils;

import org.springframework.beans.BeanUtils;

/** Bean-to-bean conversion by property name (Spring BeanUtils); properties the target lacks are skipped. */
public final class MapstructUtils {

    private MapstructUtils() {
    }

    /** A new instance of target (which needs a no-argument constructor) filled from source; null for a null source. */
    public static <T> T convert(Object source, Class<T> target) {
        if (source == null) {
            return null;
        }
        T result = BeanUtils.instantiateClass(target);
        BeanUtils.copyProperties(source, result);
        return result;
    }
}
