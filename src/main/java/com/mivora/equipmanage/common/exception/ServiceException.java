package com.mivora.equipmanage.common.exception;

/**
 * A business rule of the equipment service was broken. code is the HTTP status to answer with (500 unless
 * given).
 */
public class ServiceException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final int code;

    public ServiceException(String message) {
        this(500, message);
    }

    public ServiceException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
