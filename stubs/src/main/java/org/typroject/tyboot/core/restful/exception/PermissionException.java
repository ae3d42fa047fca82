// Stand-in for the tyboot framework's PermissionException: the caller may not do this (HTTP 403).
package org.typroject.tyboot.core.restful.exception;

public class PermissionException extends BaseException {

    private static final long serialVersionUID = 1L;

    public PermissionException(String message) {
        super(message, "Forbidden", message, 403);
    }
}
