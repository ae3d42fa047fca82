// Stand-in for the rule engine client's @RuleFact: marks a class whose objects are published to the rule engine as facts.
package com.mivora.amos.component.rule;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The class is a rule fact; its fields marked {@link Label} are what the rules see. */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RuleFact {
}
