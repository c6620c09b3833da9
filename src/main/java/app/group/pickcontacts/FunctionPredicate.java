/*
 * Adapts a Kotlin one-argument function that returns Boolean into a java.util.function.Predicate,
 * built from a SameMemberPredicate, for APIs that expect a Java predicate.
 */
package app.group.pickcontacts;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionPredicate implements Predicate {

    public final Function1 function;

    public FunctionPredicate(SameMemberPredicate sameMemberPredicate) {
        this.function = sameMemberPredicate;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        Function1 unaryFunction = this.function;
        Intrinsics.checkNotNullParameter(unaryFunction, "$tmp0");
        // The result is cast to Boolean and unboxed. A non-Boolean result would throw
        // ClassCastException, and a null result would throw NullPointerException.
        return ((Boolean) unaryFunction.invoke(obj)).booleanValue();
    }
}
