/*
 * Adapts a result callback to Dagger's injector interface, so injecting an instance just delivers
 * it to onResult.
 */
package app.callback2;

public interface Callback<T> extends dagger.android.AndroidInjector<T> {

	void onResult(T result);

	@Override
	default void inject(T instance) {
		onResult(instance);
	}

	interface CallbackFactory<T> extends dagger.android.AndroidInjector.Factory<T> {
		Callback<T> create(T param);
	}

}
