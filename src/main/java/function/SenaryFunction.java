/*
 * Extends Kotlin's Function6; invoke takes six Object arguments and returns Boolean, not R.
 */
package function;

import kotlin.Function;

public interface SenaryFunction<P1, P2, P3, P4, P5, P6, R> extends kotlin.jvm.functions.Function6<P1, P2, P3, P4, P5, P6, R> {
   Boolean invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6);
}
