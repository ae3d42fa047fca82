// Stand-in for the platform component's EmqtExtData: the in-memory data kept from MQTT device messages (the latest mileage of each vehicle).
package com.mivora.amos.component.emq;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Data taken from device messages and kept in memory for the life of the program.
 */
public final class EmqtExtData {

    private static final Map<String, Double> MILEAGES = new ConcurrentHashMap<>();

    private EmqtExtData() {
    }

    /** The latest mileage of each vehicle, keyed by its IoT code; live and thread-safe. */
    public static Map<String, Double> getMileages() {
        return MILEAGES;
    }
}
