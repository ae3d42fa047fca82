// Stand-in for the platform's FillCommonUserField: marks an entity whose record-user fields are filled on every insert and update.
package com.mivora.amos.boot.biz.common.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * On an entity class: CommonMetaObjectHandler writes the signed-in user (recUserId, recUserName) and the time
 * (recDate) into the properties of those names that the entity has, on insert and on update.
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface FillCommonUserField {
}
