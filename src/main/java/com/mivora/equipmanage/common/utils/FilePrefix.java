/*
 * Stores one file prefix string per thread in a ThreadLocal; a thread reads null until it sets its
 * own.
 */
package com.mivora.equipmanage.common.utils;

public class FilePrefix {

    private static ThreadLocal<String> firePrefix = new ThreadLocal<>();

    public FilePrefix() {
    }

    public static String getFilePrefix() {
        return firePrefix.get();
    }

    public static void setFilePrefix(String filePrefix) {
        firePrefix.set(filePrefix);
    }
}
