/*
 * Static helpers that flush or close several stream-like objects in one call.
 */
package com.mivora.equipmanage.common.utils;

import org.springframework.util.Assert;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public class ExtendedIOUtils {

    private ExtendedIOUtils() {
    }

    /**
     * Flushes in argument order; the first IOException stops the loop, so later items stay
     * unflushed, and a null element throws.
     */
    public static void flush(Flushable... flushables) throws IOException {
        Assert.notNull(flushables, "flushables must not be null");
        for (Flushable flushable : flushables)
            flushable.flush();
    }

    /**
     * Null entries are skipped and each IOException is swallowed so the remaining items still
     * close.
     */
    public static void closeQuietly(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            try {
                if (closeable != null) {
                    closeable.close();
                }
            } catch (IOException ignored) {
            }
        }
    }
}
