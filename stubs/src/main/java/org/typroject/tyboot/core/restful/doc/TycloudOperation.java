// Stand-in for the tyboot framework's @TycloudOperation: marks a web handler with its API level and sign-in rule.
package org.typroject.tyboot.core.restful.doc;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Read at run time by the sign-in interceptor (org.typroject.tyboot.core.restful.interceptor): a handler needs a
 * valid token unless {@code needAuth = false}, {@code needLogin = false}, {@code ignore = true} or
 * {@code AUTH_ACCESS = AuthCode.IGNORE_AUTH}.
 * The other attributes describe the operation (level, code, path, ...) and are carried as written.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface TycloudOperation {

    /** Free description, or a level such as UserType.PLATFORM. */
    String value() default "";

    /** API level (a UserType constant). */
    String ApiLevel() default "";

    /** API level, lower-case spelling (a UserType constant). */
    String apiLevel() default "";

    /** API operation level (a UserType constant). */
    String ApiOperation() default "";

    String ApiName() default "";

    /** User kind (a UserType constant). */
    String UserType() default "";

    /** User kind, lower-case spelling (a UserType constant). */
    String userType() default "";

    String isUserHold() default "";

    String opType() default "";

    String roleRule() default "";

    /** Whether the caller must send a valid token. */
    boolean needAuth() default true;

    /** Whether the caller must be signed in; false lets anyone through. */
    boolean needLogin() default true;

    AuthCode ONT_LEVEL_AUTH_CODE() default AuthCode.DEFAULT;

    AuthCode SECOND_LEVEL_AUTH_CODE() default AuthCode.DEFAULT;

    /** IGNORE_AUTH lets the request through without a token. */
    AuthCode AUTH_ACCESS() default AuthCode.DEFAULT;

    String desc() default "";

    String ucode() default "";

    String path() default "";

    String method() default "";

    String serviceName() default "";

    String functionModule() default "";

    String isBizRegulatoryMonitor() default "";

    /** True: the framework's checks (sign-in included) skip this operation. */
    boolean ignore() default false;

    boolean ignoreValidation() default false;

    boolean auditLog() default false;

    boolean ack() default false;

    boolean activeBylinkage() default false;
}
