/*
 * Lets a function object report how many parameters it takes; TypeIntrinsics.isFunctionOfArity
 * checks this first.
 */
package util;

import kotlin.Function;

public interface FunctionWithArity<R> extends Function<R> {
    int getArity();
}
