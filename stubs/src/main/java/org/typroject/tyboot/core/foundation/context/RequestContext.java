// Stand-in for the tyboot framework's RequestContext: who is calling in the current request (token, product, appKey, user, regions).
package org.typroject.tyboot.core.foundation.context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Per-thread state of the request being served, filled by the sign-in interceptor
 * (org.typroject.tyboot.core.restful.interceptor) from the headers token, product and appKey, and cleared when the
 * request ends. Every getter is static; an instance from getRequestContextList() reads the same state, so both
 * {@code RequestContext.getToken()} and {@code requestContext.getToken()} work. Outside a request every value is
 * null and the region list is empty.
 */
public class RequestContext {

    private static final class State {
        private String token;
        private String product;
        private String appKey;
        private String userId;
        private String exeUserId;
        private final List<String> reginParams = new ArrayList<>();
    }

    private static final ThreadLocal<State> STATE = ThreadLocal.withInitial(State::new);

    /** The contexts of the current thread: one, reading the current request's state. */
    public static List<RequestContext> getRequestContextList() {
        return Collections.singletonList(new RequestContext());
    }

    public static String getToken() {
        return STATE.get().token;
    }

    public static void setToken(String token) {
        STATE.get().token = token;
    }

    public static String getProduct() {
        return STATE.get().product;
    }

    public static void setProduct(String product) {
        STATE.get().product = product;
    }

    public static String getAppKey() {
        return STATE.get().appKey;
    }

    public static void setAppKey(String appKey) {
        STATE.get().appKey = appKey;
    }

    /** The signed-in user's id. */
    public static String getUserId() {
        return STATE.get().userId;
    }

    public static void setUserId(String userId) {
        STATE.get().userId = userId;
    }

    /** The id of the user on whose behalf the request runs (the signed-in user). */
    public static String getExeUserId() {
        return STATE.get().exeUserId;
    }

    public static void setExeUserId(String exeUserId) {
        STATE.get().exeUserId = exeUserId;
    }

    /** The region codes of the request; a live, changeable list. */
    public static List<String> getReginParams() {
        return STATE.get().reginParams;
    }

    /** Forgets everything about the current request. */
    public static void clean() {
        STATE.remove();
    }
}
