package com.mivora.equipmanage.common.utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Turns an exception caught in a controller into the failure answer: it is logged and thrown on as an
 * unchecked exception, which GlobalExceptionHandler answers.
 */
public final class ResponseUtil {

    private static final Logger log = LoggerFactory.getLogger(ResponseUtil.class);

    private ResponseUtil() {
    }

    /**
     * Logs e and throws it on: unchecked exceptions as they are (keeping their kind, e.g. BadRequest), checked
     * ones wrapped in a RuntimeException with the same message.
     */
    public static void handleException(Exception e) {
        log.error("request failed: {}", e.getMessage(), e);
        if (e instanceof RuntimeException) {
            throw (RuntimeException) e;
        }
        throw new RuntimeException(e.getMessage(), e);
    }
}
