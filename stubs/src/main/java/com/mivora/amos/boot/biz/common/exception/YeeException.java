// Stand-in for the platform's YeeException: a business rule was broken (unchecked, carries the message shown to the user).
package com.mivora.amos.boot.biz.common.exception;

/** A business rule was broken; the message says which. */
public class YeeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public YeeException(String message) {
        super(message);
    }
}
