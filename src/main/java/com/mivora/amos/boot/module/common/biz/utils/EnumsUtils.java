package com.mivora.amos.boot.module.common.biz.utils;

import java.util.Arrays;
import java.util.function.Predicate;

/**
 * Looks up enum constants by a condition.
 */
public class EnumsUtils {

    private EnumsUtils() {
    }

    /**
     * The first constant of the enum, in declaration order, that meets the condition; null when none does or
     * the class is no enum.
     */
    public static <T> T getEnumObject(Class<T> enumClass, Predicate<T> predicate) {
        T[] constants = enumClass.getEnumConstants();
        return constants == null ? null : Arrays.stream(constants).filter(predicate).findFirst().orElse(null);
    }
}
