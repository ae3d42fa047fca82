/*
 * Holds two process-wide string maps, header and paramMap, as public static ConcurrentHashMaps
 * that any thread may share.
 */
package com.mivora.equipmanage.common.config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GlobalCache {
    /**
     * A private constructor stops instances; use the static maps directly.
     */
    private GlobalCache() {
    }

    /**
     * <p>
     * application header
     * </p>
     */
    public static Map<String, String> header = new ConcurrentHashMap<>();
    /**
     * <p>
     * application param
     * </p>
     */
    public static Map<String, String> paramMap = new ConcurrentHashMap<>();
}
