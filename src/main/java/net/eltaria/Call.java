/*
 * A cancellable, cloneable call that runs asynchronously through a callback and exposes its
 * request.
 */
package net.eltaria;

public interface Call<T> extends Cloneable {
    void cancel();

    Call<T> clone();

    void enqueue(Callback<T> callback);

    boolean isExecuted();

    un.w_2 request();
}
