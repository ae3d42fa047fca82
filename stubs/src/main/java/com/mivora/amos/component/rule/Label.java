// Stand-in for the rule engine client's @Label: marks a field of a rule fact that the rules can read.
package com.mivora.amos.component.rule;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** A field of a {@link RuleFact} class that is handed to the rules. */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Label {
}
