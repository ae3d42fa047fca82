/*
 * Wraps getter chains in suppliers so that a null result, or a NullPointerException anywhere along
 * the chain, becomes an empty Optional. The setting and map helpers build on resolve to pass a
 * value to a setter or map only when it is present, or to fall back to a default.
 */
package com.mivora.equipmanage.common.utils;

import java.util.function.Consumer;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

import org.springframework.util.Assert;

public class ParsePropertyUtil {

    private ParsePropertyUtil() {
    }

    /**
     * Only NullPointerException is caught and other exceptions propagate; for example, () ->
     * a.getB().getC() with getB() returning null gives Optional.empty().
     */
    public static <T> Optional<T> resolve(Supplier<T> resolver) {
        try {
            return Optional.ofNullable(resolver.get());
        } catch (NullPointerException e) {
            // 取值链路上任一环节为空时视为无值
            return Optional.empty();
        }
    }

    public static <T> void setting(Consumer<T> consumer, Supplier<T> resolver) {
        resolve(resolver).ifPresent(consumer);
    }

    /**
     * Unlike the two-argument form, the consumer is always called, even with a null default.
     */
    public static <T> void setting(Consumer<T> consumer, Supplier<T> resolver, T defaultVal) {
        consumer.accept(resolve(resolver).orElse(defaultVal));
    }

    public static <T,K> void map(Map<K,T> map,K k, Supplier<T> resolver,T defaultVal) {
        // Assert throws IllegalArgumentException on a null map or key, but a null defaultVal is
        // still put.
        Assert.notNull(map, "map must not be null");
        Assert.notNull(k, "key must not be null");
        map.put(k, resolve(resolver).orElse(defaultVal));
    }

    public static <T,K> void map(Map<K,T> map,K k, Supplier<T> resolver) {
        // An absent value leaves the map untouched.
        resolve(resolver).ifPresent(v -> map.put(k, v));
    }

    public static <T> void settingDefault(Consumer<T> consumer, Supplier<T> resolver, Supplier<T> defaultSign) {
        // The default supplier is invoked only when the value is absent.
        consumer.accept(resolve(resolver).orElseGet(defaultSign));
    }
    
}
