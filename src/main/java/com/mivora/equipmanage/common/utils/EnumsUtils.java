/*
 * Finds an enum constant matching a predicate, caching per enum class a map from each constant's
 * getClz() result to that constant; errors are logged and give an empty Optional.
 */
package com.mivora.equipmanage.common.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class EnumsUtils {

    private EnumsUtils() {

    }

    /**
     * Values are HashMaps from getClz() result to enum constant.
     */
    private static Map<Class, Object> map = new ConcurrentHashMap<>();

    /**
     * 获取枚举对象
     *
     **/
    public static <T> Optional<T> getEnumObject(Class<T> enumClass, Predicate<T> predicate) {
        Map<Class, Object> classObjectMap = (Map<Class, Object>) map.get(enumClass);
        if (classObjectMap == null) {
            classObjectMap = new HashMap<Class, Object>();
            final T[] t = enumClass.getEnumConstants();
            // Non-enum classes give null here and are not cached, so each call warns again.
            if (t == null) {
                log.warn(enumClass.getName() + " does not represent an enum type.");
                return Optional.empty();
            }
            for (T enums : t) {
                final Object object = enums;
                try {
                    // Constants whose getClz call throws are skipped; equal getClz results keep
                    // the later constant.
                    final Class clz = (Class) enumClass.getDeclaredMethod("getClz").invoke(object);
                    classObjectMap.put(clz, enums);
                } catch (final Exception e) {
                    log.warn("Error", e);
                }
            }
            map.put(enumClass, classObjectMap);
        }
        Optional<T> single = Optional.empty();
        try {
            // HashMap order decides which match comes first when several constants pass.
            single = classObjectMap.values().stream().map(x -> (T) x).filter(predicate).findFirst();
        } catch (Exception e) {
            log.warn("getEnumObject", e);
        }
        return single;
    }
}
