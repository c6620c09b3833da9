/*
 * Base class whose toString is the Kotlin simple class name and whose hashCode hashes that name,
 * so same-class kinds hash alike; NullKind and ObjectKind are its direct singletons.
 */
package serialization.descriptors;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class SerialKind {
    @Override
    public final int hashCode() {
        return toString().hashCode();
    }

    @Override
    public final String toString() {
        String name = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        // Kotlin gives anonymous classes no simple name, so an anonymous subclass would throw
        // here.
        Intrinsics.checkNotNull(name);
        return name;
    }

    public static final class NullKind extends SerialKind {
        public static final NullKind INSTANCE = new NullKind();
    }

    public static final class ObjectKind extends SerialKind {
        public static final ObjectKind INSTANCE = new ObjectKind();
    }
}
