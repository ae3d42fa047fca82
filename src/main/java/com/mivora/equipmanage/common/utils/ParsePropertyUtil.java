package com.mivora.equipmanage.common.utils;

import java.util.function.Consumer;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

public class ParsePropertyUtil {

    private ParsePropertyUtil() {
        throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.mivora.equipmanage.common.utils\" does not match the expected package \"src.main.java.com.mivora.equipmanage.common.utils\"\n\tThe import org.springframework cannot be resolved\n\tThe import java.util cannot be resolved\n\tThe import java.util cannot be resolved\n\tThe import java.util cannot be resolved\n\tThe import java.util cannot be resolved\n\tImplicit super constructor Object() is undefined. Must explicitly invoke another constructor\n\tOptional cannot be resolved to a type\n\tSupplier cannot be resolved to a type\n\tOptional cannot be resolved\n\tNullPointerException cannot be resolved to a type\n\tOptional cannot be resolved\n\tConsumer cannot be resolved to a type\n\tSupplier cannot be resolved to a type\n\tConsumer cannot be resolved to a type\n\tSupplier cannot be resolved to a type\n\tMap cannot be resolved to a type\n\tSupplier cannot be resolved to a type\n\tAssert cannot be resolved\n\tAssert cannot be resolved\n\tMap cannot be resolved to a type\n\tSupplier cannot be resolved to a type\n\tConsumer cannot be resolved to a type\n\tSupplier cannot be resolved to a type\n\tSupplier cannot be resolved to a type\n");
    }

    public static <T> Optional<T> resolve(Supplier<T> resolver) {
        throw new Error("Unresolved compilation problems: \n\tOptional cannot be resolved to a type\n\tSupplier cannot be resolved to a type\n\tOptional cannot be resolved\n\tNullPointerException cannot be resolved to a type\n\tOptional cannot be resolved\n");
    }

    public static <T> void setting(Consumer<T> consumer, Supplier<T> resolver) {
        throw new Error("Unresolved compilation problems: \n\tConsumer cannot be resolved to a type\n\tSupplier cannot be resolved to a type\n");
    }

    public static <T> void setting(Consumer<T> consumer, Supplier<T> resolver, T defaultVal) {
        throw new Error("Unresolved compilation problems: \n\tConsumer cannot be resolved to a type\n\tSupplier cannot be resolved to a type\n");
    }

    public static <T,K> void map(Map<K,T> map,K k, Supplier<T> resolver,T defaultVal) {
        throw new Error("Unresolved compilation problems: \n\tMap cannot be resolved to a type\n\tSupplier cannot be resolved to a type\n\tAssert cannot be resolved\n\tAssert cannot be resolved\n");
    }

    public static <T,K> void map(Map<K,T> map,K k, Supplier<T> resolver) {
        throw new Error("Unresolved compilation problems: \n\tMap cannot be resolved to a type\n\tSupplier cannot be resolved to a type\n");
    }

    public static <T> void settingDefault(Consumer<T> consumer, Supplier<T> resolver, Supplier<T> defaultSign) {
        throw new Error("Unresolved compilation problems: \n\tConsumer cannot be resolved to a type\n\tSupplier cannot be resolved to a type\n\tSupplier cannot be resolved to a type\n");
    }
    
}
