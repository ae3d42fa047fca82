package com.mivora.equipmanage.common.constant;

/**
 * Prefixes of generated codes.
 */
public final class BaseConstant {

    /** Prefix of the codes of warehouse structures (storage places), e.g. KW0001. */
    public static final String CODE_PREFIX_STORE = "KW";

    private BaseConstant() {
    }
}
