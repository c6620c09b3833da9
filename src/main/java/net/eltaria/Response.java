/*
 * Holds a raw okhttp3 response with its converted body or its error body; isSuccessful and
 * toString both defer to the raw response.
 */
package net.eltaria;

public final class Response<T> {
    public final T body;
    public final un.c0_2 errorBody;
    public final okhttp3.Response rawResponse;

    public Response(okhttp3.Response rawResponse, Object body, un.b0_2 errorBody) {
        this.rawResponse = rawResponse;
        // The cast is unchecked, so a body of the wrong type fails only where a caller reads it as
        // T.
        this.body = (T) body;
        this.errorBody = errorBody;
    }

    public final boolean isSuccessful() {
        return this.rawResponse.isSuccessful();
    }

    @Override
    public final String toString() {
        return this.rawResponse.toString();
    }
}
