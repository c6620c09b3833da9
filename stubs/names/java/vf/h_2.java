package vf;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;

/**
 * Stand-in for kotlin.jvm.internal.FunctionReferenceImpl, a bound method reference. It leaves out
 * the raw kotlin.Function that FunctionReference implements, so that a Java subclass may implement
 * a parameterised Kotlin function type (Function1&lt;A, Unit&gt;); reflection on it is the real
 * FunctionReferenceImpl's.
 */
public abstract class h_2 extends CallableReference {
    private final int arity;
    private final Class ownerClass;
    private final int flags;

    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
        this.ownerClass = owner;
        this.flags = flags;
    }

    public int getArity() {
        return arity;
    }

    @Override
    protected KCallable computeReflected() {
        return Reflection.function(new FunctionReferenceImpl(arity, getBoundReceiver(), ownerClass, getName(), getSignature(), flags));
    }
}
