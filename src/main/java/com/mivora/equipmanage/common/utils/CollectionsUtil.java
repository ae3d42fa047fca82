package com.mivora.equipmanage.common.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Collection helpers.
 */
public final class CollectionsUtil {

    /** Most keys handed to one query (keeps IN lists short). */
    public static final int BATCH_SIZE = 1000;

    private CollectionsUtil() {
    }

    /**
     * Takes the distinct non-null keys of items (in order) and hands them to query in batches of at most
     * BATCH_SIZE; nothing is queried when there are no keys.
     */
    public static <T, K> void batchQuery(Collection<T> items, Function<? super T, ? extends K> key, Consumer<List<K>> query) {
        if (items == null || items.isEmpty()) {
            return;
        }
        Set<K> keys = new LinkedHashSet<>();
        for (T item : items) {
            K k = item == null ? null : key.apply(item);
            if (k != null) {
                keys.add(k);
            }
        }
        List<K> all = new ArrayList<>(keys);
        for (int from = 0; from < all.size(); from += BATCH_SIZE) {
            query.accept(new ArrayList<>(all.subList(from, Math.min(from + BATCH_SIZE, all.size()))));
        }
    }
}
