/*
 * A property delegate for a value that is set later. getValue throws an IllegalStateException
 * naming the property until setValue has stored a non-null value.
 */
package app.property;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class LateInitProperty<T> {
    public T value;

    public final Object getValue(KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Because setValue rejects null, a non-null value here means it was set at least once.
        T t = this.value;
        if (t != null) {
            return t;
        }
        throw new IllegalStateException("Property " + property.getName() + " should be initialized before get.");
    }

    public final void setValue(Object value, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        // A null value throws here, so value never goes back to null once set.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = (T) value;
    }

    /** setValue under the name the group request screen calls. */
    public final void b(Object value, KProperty property) {
        setValue(value, property);
    }
}
