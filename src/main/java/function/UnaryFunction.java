/*
 * Lets Java code implement Kotlin's Function1 through a typed one-argument invoke.
 */
package function;

import kotlin.Function;

public interface UnaryFunction<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
   R invoke(P1 p1);
}
