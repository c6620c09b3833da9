package app.lazy;

import java.util.Objects;

import javax.inject.Provider;

public final class LazyProvider<T> implements Provider<T> {
	public static final Object UNSET = new Object();

	public volatile Provider<T> factory;
	public volatile Object value = UNSET;

	/**
	 * Returns a provider that caches the value of the {@code delegate} provider, unless
	 * {@code delegate} already is a {@link LazyProvider}.
	 */
	@SuppressWarnings("unchecked")
	public static <P extends Provider<T>, T> Provider<T> wrap(P delegate) {
		// A null delegate fails at once rather than on the first get().
		Objects.requireNonNull(delegate);

		// Rewrapping a LazyProvider would only add a second lock and cache.
		if (delegate instanceof LazyProvider)
			return delegate;

		return new LazyProvider<>(delegate);
	}

	public static void checkRecursion(Object current, Object newValue) {
		// Only identity counts here; an equal but distinct value still throws.
		if (current != UNSET && !(current == newValue))
			// The delegate called get() recursively and a different value was stored meanwhile.
			throw new IllegalStateException(
					"Scoped provider was invoked recursively returning "
							+ "different results: "
							+ current
							+ " & "
							+ newValue
							+ ". This is likely due to a circular dependency.");
	}

	public LazyProvider(Provider<T> delegate) {
		this.factory = delegate;
	}

	@Override
	@SuppressWarnings("unchecked")
	public T get() {
		Object localValue = value;
		// This unlocked read is safe because value is volatile and is written only after the
		// factory returns.
		if (localValue == UNSET) {
			synchronized (this) {
				localValue = value;
				if (localValue == UNSET) {
					// The factory runs under the lock, so concurrent callers wait and then reuse
					// its result.
					localValue = factory.get();
					// value is read again because a recursive get() from inside the factory may
					// already have stored a value.
					checkRecursion(value, localValue);
					value = localValue;
					// Null out the reference to the provider. It is never needed again.
					// Any future calls to get() will return from the first check without locking.
					factory = null;
				}
			}
		}

		return (T) localValue;
	}
}
