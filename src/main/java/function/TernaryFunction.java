package function;

import kotlin.Function;

/**
 * R is both the jf.c_2 type argument and the result of invoke.
 */
public interface TernaryFunction<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
   R invoke(P1 p1, P2 p2, P3 p3);
}
