package ho;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Stands for okhttp3.logging.HttpLoggingInterceptor under its shrunken name: c is its level as the
 * shrunken build numbers it (1 NONE, 2 BASIC, 3 HEADERS, 4 BODY); the value in force when a
 * request passes is handed on to the real interceptor's level.
 */
public final class b_2 extends logging.LoggingInterceptor {
    public int c = 1;

    /** HttpLoggingInterceptor() with the default logger. */
    public b_2(int unused) {
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        real.level(HttpLoggingInterceptor.Level.values()[c - 1]);
        return super.intercept(chain);
    }
}
