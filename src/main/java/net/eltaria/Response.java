package net.eltaria;

public final class Response<T> {
    public final T body;
    public final un.c0_2 errorBody;
    public final un.a0 rawResponse;

    public Response(un.a0 rawResponse, Object body, un.b0_2 errorBody) {
        this.rawResponse = rawResponse;
        this.body = (T) body;
        this.errorBody = errorBody;
    }

    /**
     * The outcome comes from rawResponse alone. body and errorBody are not consulted.
     */
    public final boolean isSuccessful() {
        return this.rawResponse.e();
    }

    @Override
    public final String toString() {
        return this.rawResponse.toString();
    }
}
