/*
 * Holds a mutable value that starts at the constructor's initial value; subclasses define
 * afterChange to react to a change from oldValue.
 */
package app.property;

import kotlin.reflect.KProperty;

public abstract class ObservableProperty<V> {
    public V value;

    public ObservableProperty(V initialValue) {
        this.value = initialValue;
    }

    public abstract void afterChange(Object obj, Object oldValue, KProperty property);
}
