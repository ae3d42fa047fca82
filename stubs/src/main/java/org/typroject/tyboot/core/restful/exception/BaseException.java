// Stand-in for the tyboot framework's BaseException: a runtime error carrying an error code, a developer message and an HTTP status.
package org.typroject.tyboot.core.restful.exception;

public class BaseException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final String errorCode;
    private final String devMessage;
    private final int httpStatus;

    public BaseException(String message) {
        this(message, "InternalServerError", message, 500);
    }

    /**
     * @param message    the message for the user
     * @param errorCode  the error code (e.g. "500")
     * @param devMessage the message for the developer
     */
    public BaseException(String message, String errorCode, String devMessage) {
        this(message, errorCode, devMessage, statusOf(errorCode));
    }

    protected BaseException(String message, String errorCode, String devMessage, int httpStatus) {
        super(message);
        this.errorCode = errorCode;
        this.devMessage = devMessage;
        this.httpStatus = httpStatus;
    }

    /** A numeric error code between 400 and 599 is taken as the HTTP status; anything else means 500. */
    private static int statusOf(String errorCode) {
        if (errorCode != null && errorCode.matches("\\d{3}")) {
            int code = Integer.parseInt(errorCode);
            if (code >= 400 && code < 600) {
                return code;
            }
        }
        return 500;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getDevMessage() {
        return devMessage;
    }

    public int getHttpStatus() {
        return httpStatus;
    }
}
