package com.mivora.equipmanage.common.constant;

/**
 * Small numbers compared with flag columns (e.g. Warehouse.dense: 1 dense shelving, 0 not).
 */
public final class NumConstant {

    public static final int ZERO = 0;

    public static final int ONE = 1;

    private NumConstant() {
    }
}
