/*
 * Immutable holder for one value of any type, which may be null.
 */
package app.livedata;

public class ValueHolder<T> {
	public final T value;
	public ValueHolder(T value) { this.value = value; }
}
