// Stand-in for the tyboot framework's @Condition: marks a query parameter as a filter on the column of the same name.
package org.typroject.tyboot.core.rdbms.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Put on the parameters of a service method (or on model fields) whose values it hands, in order, to
 * BaseService.queryForPage / queryForList. The operator may be given either as value or as operator; eq when
 * neither is.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER, ElementType.FIELD})
public @interface Condition {

    Operator value() default Operator.eq;

    Operator operator() default Operator.eq;
}
