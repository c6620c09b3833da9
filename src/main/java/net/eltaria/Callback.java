/*
 * Receives a call's result: a Response when it completes, or a Throwable when it fails.
 */
package net.eltaria;

public interface Callback<T> {
    void onFailure(Call<T> call, Throwable throwable);

    void onResponse(Call<T> call, Response<T> response);
}
