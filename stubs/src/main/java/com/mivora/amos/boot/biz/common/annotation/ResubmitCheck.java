// Stand-in for the platform's ResubmitCheck: refuses a second identical submission by the same sign-in within a short time.
package com.mivora.amos.boot.biz.common.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * On a controller method: the same call (same token, method and arguments) made again within
 * a few seconds is refused with BadRequest (see ResubmitCheckAspect).
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ResubmitCheck {
}
