/*
 * Offers a static Long getter and a main that prints its result.
 */
package com.mivora.equipmanage.common.utils;

public class RandomUtils {
    public static Long get() {
        return null;
    }

    public static void main(String[] args) {
        System.out.println(get());
    }
}
