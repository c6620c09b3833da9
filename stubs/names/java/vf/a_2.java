package vf;

import kotlin.jvm.internal.AdaptedFunctionReference;

/**
 * Stand-in for kotlin.jvm.internal.AdaptedFunctionReference, whose bound receiver the shrinker
 * named t; the Java references read the receiver as t.
 */
public abstract class a_2 extends AdaptedFunctionReference {
    public final Object t;

    public a_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.t = receiver;
    }
}
