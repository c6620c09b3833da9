package util;

import core.FunctionType;

import function.NullaryFunction;
import function.UnaryFunction;
import function.BinaryFunction;
import function.TernaryFunction;
import function.QuaternaryFunction;
import function.QuinaryFunction;
import function.SenaryFunction;
import function.SeptenaryFunction;
import function.OctonaryFunction;
import function.NonaryFunction;
import function.DenaryFunction;
import function.UndenaryFunction;
import function.DuodenaryFunction;
import function.TredenaryFunction;
import function.QuattuordenaryFunction;
import function.QuindenaryFunction;
import function.SexdenaryFunction;
import function.SeptendenaryFunction;
import function.OctodenaryFunction;
import function.NovendenaryFunction;
import function.VigenaryFunction;
import function.UnvigenaryFunction;
import function.DuovigenaryFunction;

public final class TypeIntrinsics {
    /**
     * A null function always passes. A function of the wrong arity throws ClassCastException
     * naming kotlin.jvm.functions.Function plus the arity, for example Function2.
     */
    public static void checkFunctionArity(int arity, Object function) {
        if (function != null && !isFunctionOfArity(arity, function)) {
            throwCastException(function, "kotlin.jvm.functions.Function" + arity);
            // throwCastException always throws, so this line is never reached.
            throw null;
        }
    }

    public static void throwCastException(Object o, String expectedType) {
        // A null object is reported by the text "null" rather than a class name.
        String className = o == null ? "null" : o.getClass().getName();

        StringBuilder sb = new StringBuilder();
        sb.append(className)
                .append(" cannot be cast to ")
                .append(expectedType);

        ClassCastException e = new ClassCastException(sb.toString());
        Intrinsics.j(TypeIntrinsics.class.getName(), e);
        throw e;
    }

    /**
     * Anything that is not a FunctionType is rejected. A FunctionWithArity is checked first, so
     * its own reported arity wins even if it also implements one of the fixed interfaces. The
     * fixed interfaces map to 0 through 22, and anything else gets -1, which never equals a
     * non-negative arity. For example, a UnaryFunction passes for arity 1 and fails for arity 2.
     */
    public static boolean isFunctionOfArity(int arity, Object function) {
        if (!(function instanceof FunctionType)) {
            return false;
        } else {
            int actualArity;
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
            } else if (function instanceof SeptenaryFunction) {
                actualArity = 7;
            } else if (function instanceof OctonaryFunction) {
                actualArity = 8;
            } else if (function instanceof NonaryFunction) {
                actualArity = 9;
            } else if (function instanceof DenaryFunction) {
                actualArity = 10;
            } else if (function instanceof UndenaryFunction) {
                actualArity = 11;
            } else if (function instanceof DuodenaryFunction) {
                actualArity = 12;
            } else if (function instanceof TredenaryFunction) {
                actualArity = 13;
            } else if (function instanceof QuattuordenaryFunction) {
                actualArity = 14;
            } else if (function instanceof QuindenaryFunction) {
                actualArity = 15;
            } else if (function instanceof SexdenaryFunction) {
                actualArity = 16;
            } else if (function instanceof SeptendenaryFunction) {
                actualArity = 17;
            } else if (function instanceof OctodenaryFunction) {
                actualArity = 18;
            } else if (function instanceof NovendenaryFunction) {
                actualArity = 19;
            } else if (function instanceof VigenaryFunction) {
                actualArity = 20;
            } else if (function instanceof UnvigenaryFunction) {
                actualArity = 21;
            } else if (function instanceof DuovigenaryFunction) {
                actualArity = 22;
            } else {
                actualArity = -1;
            }

            return actualArity == arity;
        }
    }
}
