/*
 * Static stream helpers that build a list or set from varargs, filter a list, pick one matching
 * element, and map a list's elements into a new list or set; each call returns a new collection
 * built by Collectors.
 */
package com.mivora.equipmanage.common.utils;

import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class ArrayUtil {

    @SafeVarargs
    public static <T> List<T> toArrayList(T... elements) {
        return Stream.of(elements).collect(Collectors.toList());
    }

    @SafeVarargs
    public static <T> Set<T> toSet(T... elements) {
        // Collectors.toSet drops duplicates and keeps no order, so toSet("a", "a", "b") yields a
        // set of two elements.
        return Stream.of(elements).collect(Collectors.toSet());
    }

    public static <T> List<T> filter(List<T> list, Predicate<? super T> condition) {
        return list.stream().filter(condition).collect(Collectors.toList());
    }

    // first element matching the condition, or null if none does
    public static <T> T any(List<T> list, Predicate<? super T> condition) {
        return list.stream().filter(condition).findAny().orElse(null);
    }

    public static <T, R> List<R> collect(List<T> list, Function<T, R> function) {
        return list.stream().map(function).collect(Collectors.toList());
    }

    public static <T, R> Set<R> collectSet(List<T> list, Function<T, R> function) {
        return list.stream().map(function).collect(Collectors.toSet());
    }

    /**
     * The private constructor keeps the class from being instantiated, since every member is
     * static.
     */
    private ArrayUtil() {}
}
