package com.mivora.equipmanage.common.exception;

/**
 * A request of the equipment service failed; the message says why (answered with HTTP 500).
 */
public class CommonException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public CommonException(String message) {
        super(message);
    }
}
