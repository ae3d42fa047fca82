// Stand-in for the platform Feign component's InnerInvokException: the checked exception of a failed remote platform call.
package com.mivora.amos.component.feign.exception;

/**
 * A remote platform call failed: {@code code} is the remote (or local) error code, may be empty,
 * and the message is what callers show.
 */
public class InnerInvokException extends Exception {

    private static final long serialVersionUID = 1L;

    private final String code;

    public InnerInvokException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
