package com.mivora.amos.boot.module.common.api.enums;

/**
 * States of a failure report along its repair workflow. getStatu() is the value kept in the report's
 * status (faultStatus); getCode() gives the same number.
 */
public enum FailureStatuEnum {

    /** Submitted, waiting for the audit. */
    WAITING_AUDIT(0, "待审核"),
    /** Audited: the repair is to be done now. */
    RECTIFY_NOW(1, "待维修"),
    /** The repair appointment has been pushed to the maintenance company. */
    APPOINTMENT_PUSHED(2, "已推送预约"),
    /** Being repaired. */
    MAINTENANCE(3, "维修中"),
    /** Repaired, waiting for verification. */
    TO_BE_VERIFIED(4, "待验证"),
    /** Verified as repaired. */
    VERIFIED(5, "已验证"),
    /** The audit found the failure put right. */
    RECTIFIED(6, "已整改"),
    /** The audit found the repair insufficient. */
    RECTIFICATION_FAILED(7, "整改未通过");

    private final int statu;

    private final String name;

    FailureStatuEnum(int statu, String name) {
        this.statu = statu;
        this.name = name;
    }

    public int getCode() {
        return statu;
    }

    public int getStatu() {
        return statu;
    }

    public String getName() {
        return name;
    }
}
