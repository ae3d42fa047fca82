// Stand-in for the platform's UserInfoHolder: a per-thread holder of the signed-in user (an AgencyUserModel carrying token, product and appKey) for the request being served.
package com.mivora.amos.boot.biz.common.utils;

/**
 * Holds the signed-in user (an AgencyUserModel carrying token, product and appKey) for the current thread. The sign-in stand-in fills it at the start of each request
 * (com.mivora.amos.feign.privilege.stub.SessionHolderInterceptor) and clears it when the request ends;
 * outside a request get() returns null.
 */
public final class UserInfoHolder {

    private static final ThreadLocal<Object> HOLDER = new ThreadLocal<>();

    private UserInfoHolder() {
    }

    public static Object get() {
        return HOLDER.get();
    }

    public static void set(Object value) {
        if (value == null) {
            HOLDER.remove();
        } else {
            HOLDER.set(value);
        }
    }

    public static void remove() {
        HOLDER.remove();
    }
}
