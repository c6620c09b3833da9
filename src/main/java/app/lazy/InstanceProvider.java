/*
 * A Provider that returns the instance passed to its constructor on every get, with no lazy
 * creation.
 */
package app.lazy;

import javax.inject.Provider;

public final class InstanceProvider<T> implements Provider
{
	public final T value;

	public InstanceProvider(T value)
	{
		this.value = value;
	}

	@Override
	public final T get()
	{
		return this.value;
	}
}
