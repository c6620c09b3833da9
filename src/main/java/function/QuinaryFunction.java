/*
 * Extends Kotlin's Function5; invoke takes five Object arguments and returns Boolean, not R.
 */
package function;

import kotlin.Function;

public interface QuinaryFunction<P1, P2, P3, P4, P5, R> extends kotlin.jvm.functions.Function5<P1, P2, P3, P4, P5, R> {
   Boolean invoke(Object p1, Object p2, Object p3, Object p4, Object p5);
}
