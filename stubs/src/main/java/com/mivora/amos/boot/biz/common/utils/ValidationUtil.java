// Stand-in for the platform's fluent ValidationUtil: checks that end in throwMessage(...) and fail the request with a 400 message.
package com.mivora.amos.boot.biz.common.utils;

import org.typroject.tyboot.core.restful.exception.instance.BadRequest;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Fluent checks: {@code ValidationUtil.isTrue(cond).throwMessage("msg")} throws BadRequest("msg") when cond is
 * false; isFalse and isEmpty likewise throw when the value is not false / not empty. throwMessage(msg) alone
 * always throws.
 */
public final class ValidationUtil {

    /** Letters and digits only (e.g. an identity-card number used as a search term). */
    public static final String REGEX_STRING2 = "^[A-Za-z0-9]+$";

    /** A date (yyyy-MM-dd), optionally with a time (HH:mm or HH:mm:ss). */
    public static final String REGEX_TIME = "^\\d{4}-\\d{2}-\\d{2}( \\d{2}:\\d{2}(:\\d{2})?)?$";

    /** Comma-separated whole numbers (e.g. "1,22,333"). */
    public static final String REGEX_LONG_ARRAY = "^\\d+(,\\d+)*$";

    private ValidationUtil() {
    }

    public static Check isTrue(boolean condition) {
        return new Check(condition);
    }

    public static Check isFalse(boolean condition) {
        return new Check(!condition);
    }

    /** Passes when value is null, an empty string, collection, map or array. */
    public static Check isEmpty(Object value) {
        return new Check(empty(value));
    }

    /** Fails the request with the message. */
    public static void throwMessage(String message) {
        throw new BadRequest(message);
    }

    private static boolean empty(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }
        if (value.getClass().isArray()) {
            return Array.getLength(value) == 0;
        }
        return false;
    }

    /** Outcome of one check. */
    public static final class Check {

        private final boolean passed;

        private Check(boolean passed) {
            this.passed = passed;
        }

        /** Throws BadRequest(message) when the check failed; does nothing when it passed. */
        public void throwMessage(String message) {
            if (!passed) {
                throw new BadRequest(message);
            }
        }
    }
}
