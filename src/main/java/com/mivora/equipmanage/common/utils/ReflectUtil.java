package com.mivora.equipmanage.common.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads an object's fields as texts.
 */
public final class ReflectUtil {

    private ReflectUtil() {
    }

    /**
     * The instance fields of o (its class and superclasses) as name to String.valueOf(value), a null value
     * staying null. A camel-case name is also given in its underscore form (timePoint and time_point). A Map
     * is copied the same way, key by key. A null object gives an empty map.
     */
    public static Map<String, String> reflect(Object o) {
        Map<String, String> values = new LinkedHashMap<>();
        if (o == null) {
            return values;
        }
        if (o instanceof Map) {
            ((Map<?, ?>) o).forEach((k, v) -> put(values, String.valueOf(k), v));
            return values;
        }
        for (Class<?> c = o.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic() || values.containsKey(field.getName())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    put(values, field.getName(), field.get(o));
                } catch (IllegalAccessException | RuntimeException e) {
                    // a field that cannot be read (e.g. of a closed JDK module) is left out
                }
            }
        }
        return values;
    }

    private static void put(Map<String, String> values, String name, Object value) {
        String text = value == null ? null : String.valueOf(value);
        values.put(name, text);
        String underscored = name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
        if (!underscored.equals(name)) {
            values.putIfAbsent(underscored, text);
        }
    }
}
