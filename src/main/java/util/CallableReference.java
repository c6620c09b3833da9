/*
 * Holds what identifies a callable (receiver, owning class, name, signature, and whether it is top
 * level) and caches a reflected form that subclasses compute. Because reflected is transient, it
 * is null after deserialization and getReflected computes it again on its next call.
 */
package util;

import java.io.Serializable;

import kotlin.reflect.KCallable;

public abstract class CallableReference implements KCallable, Serializable {

    public transient KCallable reflected;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    /**
     * Uses the NoReceiver marker rather than null to mean the reference is not bound to a
     * receiver.
     */
    public CallableReference() {
        this(NoReceiver.INSTANCE, null, null, null, false);
    }

    public CallableReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    /**
     * Computes once and then reuses the result; if computeReflected returns null, it is called
     * again on every call.
     */
    public final KCallable getReflected() {
        KCallable reflectedTmp = this.reflected;
        if (reflectedTmp == null) {
            reflectedTmp = computeReflected();
            this.reflected = reflectedTmp;
        }
        return reflectedTmp;
    }

    public abstract KCallable computeReflected();

    /**
     * A null owner gives null. A top-level reference wraps the owner in TopLevelClassProvider.
     * Every other owner goes through Reflection.a.
     */
    public final ClassProvider getOwner() {
        ClassProvider result = null;
        if (owner == null) {
            result = null;
        } else if (isTopLevel) {
            result = new TopLevelClassProvider(owner);
        } else {
            result = Reflection.a(owner);
        }
        return result;
    }

    @Override
    public final String getName() {
        return name;
    }

    public static final class NoReceiver implements Serializable {

        /**
         * The only instance that readResolve hands back.
         */
        public static final NoReceiver INSTANCE = new NoReceiver();

        // Keeps the single instance after deserialization.
        private Object readResolve() {
            return INSTANCE;
        }
    }
}
