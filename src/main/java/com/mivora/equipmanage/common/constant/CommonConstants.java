package com.mivora.equipmanage.common.constant;

/**
 * Constants shared across the equipment code.
 * <p>
 * MQTT topics of the IoT ingest: an equipment row stores its topic as {@code MQTT_PRO + <system>/<rest>}
 * (e.g. {@code iot/fas01/@msg}). The receiver subscribes to {@code MQTT_SUB + <system>/<rest>}
 * (e.g. {@code +/fas01/@msg}) and to {@code MQTT_SUB + MQTT_PRO + <system>/<rest>}
 * (e.g. {@code +/iot/fas01/@msg}); the leading wildcard level is the gateway that reports, so a message
 * on {@code gw1/fas01/@msg} reaches the handler, which reads "gw1/+/@msg/" as its pattern and "fas01"
 * as the system.
 */
public final class CommonConstants {

    /** Prefix every equipment topic is stored with. */
    public static final String MQTT_PRO = "iot/";

    /** Prefix of the subscriptions: one wildcard level for the reporting gateway. */
    public static final String MQTT_SUB = "+/";

    private CommonConstants() {
    }
}
