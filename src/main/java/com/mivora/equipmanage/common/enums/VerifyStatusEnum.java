/*
 * Holds the one approval state, approved as 1; the number is read through code(), not a getCode()
 * getter.
 */
package com.mivora.equipmanage.common.enums;

/**
 * Approval states of a ledger row (verify_status).
 */
public enum VerifyStatusEnum {

    APPROVED(1, "审核通过");

    private final int code;
    private final String name;

    VerifyStatusEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int code() {
        return code;
    }

    public String getName() {
        return name;
    }
}
