// Stand-in for the tyboot framework's Operator: how a @Condition value is compared with its column.
package org.typroject.tyboot.core.rdbms.annotation;

public enum Operator {
    /** column = value (a Collection value means column IN (...)). */
    eq,
    /** column LIKE '%value%'. */
    like,
    /** column IN (values); the value is a Collection, an array or a single value. */
    in
}
