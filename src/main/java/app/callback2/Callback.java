package app.callback2;

/**
 * Receives a single result value of type T.
 */
public interface Callback<T> {

	void onResult(T result);

	interface CallbackFactory<T> {
		/**
		 * Builds a callback tied to the given parameter.
		 */
		Callback<T> create(T param);
	}

}
