/*
 * Holds one result code with its message; 200 mirrors the HTTP success status, and no error codes
 * are defined here.
 */
package com.mivora.equipmanage.common.enums;

/**
 * Result codes of ExceptionResult.
 */
public enum BaseExceptionEnum {

    SUCCESS(200, "成功");

    private final Integer code;

    private final String message;

    BaseExceptionEnum(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
