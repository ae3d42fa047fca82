package com.mivora.equipmanage.common.enums;

/**
 * Kinds of thing a QR code is made for; key is the value of Car.carSource and the type passed to the QR-code
 * service.
 */
public enum CodeRuleType {

    CAR("car", "车辆");

    public final String key;

    public final String name;

    CodeRuleType(String key, String name) {
        this.key = key;
        this.name = name;
    }
}
