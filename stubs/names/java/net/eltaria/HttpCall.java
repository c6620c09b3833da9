package net.eltaria;

/** Stands for the retrofit2.Call that Retrofit hands to a CallAdapter. */
public interface HttpCall<T> extends retrofit2.Call<T> {
}
