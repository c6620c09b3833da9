package vf;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

/**
 * Stand-in for kotlin.jvm.internal.Reflection: a(Class) is getOrCreateKotlinClass(Class); the
 * field a is the class's factory, read only to initialise the class.
 */
public final class y {
    public static final ReflectionFactory a = new ReflectionFactory();

    public static KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
