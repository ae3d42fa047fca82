package com.mivora.amos.boot.module.common.api.enums;

/**
 * Audit of a failure report. The int constants are the outcomes an auditor submits (FailureAuditDto.auditResult);
 * the enum constants are the codes written into audit and verify records.
 */
public enum AuditResultEnum {

    /** An audit record of an audit in progress. */
    IN_AUDIT(0, "审核中"),
    /** An audit record of an audit sent back to the submitter. */
    EXAMINING_BRING_BACK(1, "审核退回"),
    /** A verification that passed. */
    YES(1, "通过"),
    /** A verification that did not pass. */
    NO(0, "不通过");

    /** Submitted outcome: the auditor rejects the repair. */
    public static final int AUDIT_NOT_PASS = 0;

    /** Submitted outcome: the auditor approves the repair. */
    public static final int AUDIT_PASS = 1;

    /** Submitted outcome: the repair needs no audit. */
    public static final int AUDIT_NOT_NEED = 2;

    private final Integer code;

    private final String name;

    AuditResultEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
