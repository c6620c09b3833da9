/*
 * Checks at run time that an object is a function taking a given number of parameters. If it is
 * not, the check throws a ClassCastException with a message in the usual "X cannot be cast to Y"
 * wording. checkFunctionArity lets null through and asks isFunctionOfArity for the verdict.
 * isFunctionOfArity works out the actual parameter count, and throwCastException builds the
 * exception.
 */
package util;

import kotlin.Function;

import function.NullaryFunction;
import function.UnaryFunction;
import function.BinaryFunction;
import function.TernaryFunction;
import function.QuaternaryFunction;
import function.QuinaryFunction;
import function.SenaryFunction;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.internal.Intrinsics;

public final class TypeIntrinsics {
    /**
     * null passes, just as a cast of null succeeds. For example, checkFunctionArity(2, f) on a
     * one-parameter function throws "<class of f> cannot be cast to
     * kotlin.jvm.functions.Function2".
     */
    public static void checkFunctionArity(int arity, Object function) {
        if (function != null && !isFunctionOfArity(arity, function)) {
            throwCastException(function, "kotlin.jvm.functions.Function" + arity);
            // Never reached, since throwCastException always throws; it only marks that control
            // ends here.
            throw null;
        }
    }

    public static void throwCastException(Object o, String expectedType) {
        // A null object is named "null" in the message instead of causing a NullPointerException.
        String className = o == null ? "null" : o.getClass().getName();

        StringBuilder sb = new StringBuilder();
        sb.append(className)
                .append(" cannot be cast to ")
                .append(expectedType);

        ClassCastException e = new ClassCastException(sb.toString());
        throw e;
    }

    public static boolean isFunctionOfArity(int arity, Object function) {
        // An object that does not implement Function fails every arity.
        if (!(function instanceof Function)) {
            return false;
        } else {
            int actualArity;
            // A self-reported arity is checked before any fixed interface, so an object that
            // implements both is judged only by getArity.
            if (function instanceof FunctionWithArity) {
                actualArity = ((FunctionWithArity) function).getArity();
            } else if (function instanceof NullaryFunction) {
                actualArity = 0;
            } else if (function instanceof UnaryFunction) {
                actualArity = 1;
            } else if (function instanceof BinaryFunction) {
                actualArity = 2;
            } else if (function instanceof TernaryFunction) {
                actualArity = 3;
            } else if (function instanceof QuaternaryFunction) {
                actualArity = 4;
            } else if (function instanceof QuinaryFunction) {
                actualArity = 5;
            } else if (function instanceof SenaryFunction) {
                actualArity = 6;
            } else if (function instanceof Function7) {
                actualArity = 7;
            } else if (function instanceof Function8) {
                actualArity = 8;
            } else if (function instanceof Function9) {
                actualArity = 9;
            } else if (function instanceof Function10) {
                actualArity = 10;
            } else if (function instanceof Function11) {
                actualArity = 11;
            } else if (function instanceof Function12) {
                actualArity = 12;
            } else if (function instanceof Function13) {
                actualArity = 13;
            } else if (function instanceof Function14) {
                actualArity = 14;
            } else if (function instanceof Function15) {
                actualArity = 15;
            } else if (function instanceof Function16) {
                actualArity = 16;
            } else if (function instanceof Function17) {
                actualArity = 17;
            } else if (function instanceof Function18) {
                actualArity = 18;
            } else if (function instanceof Function19) {
                actualArity = 19;
            } else if (function instanceof Function20) {
                actualArity = 20;
            } else if (function instanceof Function21) {
                actualArity = 21;
            } else if (function instanceof Function22) {
                actualArity = 22;
            } else {
                // A Function that matches none of the known shapes gets -1, so it fails every
                // check for an arity of 0 or more.
                actualArity = -1;
            }

            return actualArity == arity;
        }
    }
}
