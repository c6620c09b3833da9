/*
 * A built-in instance of the SkipCallbackExecutor marker, for use where an Annotation object is
 * needed without reading one from a method. Following the java.lang.annotation.Annotation rules
 * for a member-less annotation, it equals any SkipCallbackExecutor instance, including one read by
 * reflection. Its hash is 0 because the sum over zero members is 0. Its text is
 * "@net.eltaria.SkipCallbackExecutor()".
 */
package net.eltaria;

import java.lang.annotation.Annotation;

public final class SkipCallbackExecutorImpl implements SkipCallbackExecutor {
    public final static SkipCallbackExecutorImpl INSTANCE = new SkipCallbackExecutorImpl();

    @Override
    public final Class<? extends Annotation> annotationType() {
        return SkipCallbackExecutor.class;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof SkipCallbackExecutor;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('@');
        sb.append(SkipCallbackExecutor.class.getName());
        sb.append("()");
        return sb.toString();
    }
}
