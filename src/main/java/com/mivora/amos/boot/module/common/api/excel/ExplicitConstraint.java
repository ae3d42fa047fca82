package com.mivora.amos.boot.module.common.api.excel;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Limits a column of an import template to a list of values, shown as a drop-down. The values are source
 * (fixed values, or one data-dictionary type of CommonExplicitConstraint), else what sourceMethod of
 * sourceClass gives through the template writer's DataSources.
 */
@Documented
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ExplicitConstraint {

    /** Index of the column in the sheet; -1 for the field's own position. */
    int indexNum() default -1;

    /** Fixed values, or the single dictionary type whose values are listed. */
    String[] source() default {};

    /** Class whose sourceMethod gives the values; void for none. */
    Class<?> sourceClass() default void.class;

    /** Method of sourceClass giving the values. */
    String sourceMethod() default "";

    /** Name of the list (e.g. the dictionary's name). */
    String value() default "";

    /** Column of the source the values are read from (e.g. "name"). */
    String column() default "";

    /** Message shown when a cell holds a value that is not in the list. */
    String message() default "";
}
