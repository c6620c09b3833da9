/*
 * Lets Java code implement Kotlin's Function0 through a typed no-argument invoke.
 */
package function;

import kotlin.Function;

public interface NullaryFunction<R> extends kotlin.jvm.functions.Function0<R> {
   R invoke();
}
