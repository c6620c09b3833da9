/*
 * Thin subclass of the Kotlin runtime's FunctionReference. The four-argument constructor supplies
 * the no-receiver marker and flags 0, while the six-argument one passes every value through
 * unchanged.
 */
package util;

public class FunctionReferenceAdapter extends kotlin.jvm.internal.FunctionReference {
    public FunctionReferenceAdapter(int arity, Class owner, String name, String signature) {
        super(arity, kotlin.jvm.internal.CallableReference.NO_RECEIVER, owner, name, signature, 0);
    }

    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
