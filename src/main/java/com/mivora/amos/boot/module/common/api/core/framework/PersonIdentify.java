package com.mivora.amos.boot.module.common.api.core.framework;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a controller method that needs the signed-in person: before it runs, PersonIdentifyAspect resolves
 * the person and business organisation of the user and keeps them in the session's ReginParams
 * (personIdentity).
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface PersonIdentify {
}
