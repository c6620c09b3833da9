package zn;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stands for okhttp3.Interceptor.Chain (the real chain is wrapped): e is the request, c(request)
 * proceeds with it.
 */
public final class f_2 {
    public final Interceptor.Chain real;
    public final un.w_2 e;

    public f_2(Interceptor.Chain real) {
        this.real = real;
        this.e = new un.w_2(real.request());
    }

    /** proceed(Request). */
    public final Response c(un.w_2 request) {
        try {
            return real.proceed(request.real);
        } catch (IOException e) {
            throw sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
