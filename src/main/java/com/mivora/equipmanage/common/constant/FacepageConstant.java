package com.mivora.equipmanage.common.constant;

/**
 * Names of the counters codes are numbered from.
 */
public final class FacepageConstant {

    /** Counter of the warehouse-structure (storage place) codes. */
    public static final String CODE_SEQ_STORE = "warehouseStructure";

    private FacepageConstant() {
    }
}
