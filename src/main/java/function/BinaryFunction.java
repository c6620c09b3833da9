/*
 * Lets Java code implement Kotlin's Function2 through a typed two-argument invoke.
 */
package function;

import kotlin.Function;

public interface BinaryFunction<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
   R invoke(P1 p1, P2 p2);
}
