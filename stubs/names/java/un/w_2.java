package un;

import java.util.Map;

import okhttp3.Request;

/**
 * Stands for okhttp3.Request (final, so wrapped). The fields are the request's parts as the app
 * reads them: a url, b method, c headers, d body, e tags. a_2 stands for Request.Builder.
 */
public final class w_2 {
    public final Request real;
    public final q a;
    public final String b;
    public final p_2 c;
    public final z_2 d;
    public final Map<Class<?>, Object> e;

    public w_2(Request real) {
        this.real = real;
        this.a = new q(real.url());
        this.b = real.method();
        this.c = new p_2(real.headers());
        this.d = z_2.of(real.body());
        this.e = real.getTags$okhttp();
    }

    /** Request(HttpUrl, String, Headers, RequestBody, Map tags). */
    @SuppressWarnings("unchecked")
    public w_2(q url, String method, p_2 headers, z_2 body, Map tags) {
        this(new Request(url.real, method, headers.real, body, tags));
    }

    /** Rethrows a checked exception of a library call that the app's callers don't declare. */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Stands for okhttp3.Request.Builder. */
    public static final class a_2 {
        public final Request.Builder real;

        /** Request.Builder(Request), that is request.newBuilder(). */
        public a_2(w_2 request) {
            this.real = request.real.newBuilder();
        }

        /** addHeader(String, String). */
        public final a_2 a(String name, String value) {
            real.addHeader(name, value);
            return this;
        }

        /** build(). */
        public final w_2 b() {
            return new w_2(real.build());
        }

        /** header(String, String): sets the header, replacing any of that name. */
        public final a_2 c(String name, String value) {
            real.header(name, value);
            return this;
        }
    }
}
