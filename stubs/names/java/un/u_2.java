package un;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Stands for okhttp3.OkHttpClient (extended, so OkHttp and Retrofit take it as a client);
 * a_2 stands for OkHttpClient.Builder, whose timeouts the app sets as fields.
 */
public class u_2 extends OkHttpClient {
    public u_2(a_2 builder) {
        super(builder.apply());
    }

    protected u_2(OkHttpClient.Builder builder) {
        super(builder);
    }

    /** newBuilder(). */
    public final a_2 b() {
        return new a_2(newBuilder());
    }

    /** Stands for okhttp3.OkHttpClient.Builder. w, x, y, z: call, connect, read, write timeouts in ms. */
    public static final class a_2 {
        public final OkHttpClient.Builder real;
        public int w;
        public int x;
        public int y;
        public int z;

        public a_2() {
            this(new OkHttpClient.Builder());
        }

        public a_2(OkHttpClient.Builder real) {
            this.real = real;
            this.w = real.getCallTimeout$okhttp();
            this.x = real.getConnectTimeout$okhttp();
            this.y = real.getReadTimeout$okhttp();
            this.z = real.getWriteTimeout$okhttp();
        }

        /** addInterceptor(Interceptor). */
        public final a_2 a(Interceptor interceptor) {
            real.addInterceptor(interceptor);
            return this;
        }

        final OkHttpClient.Builder apply() {
            real.setCallTimeout$okhttp(w);
            real.setConnectTimeout$okhttp(x);
            real.setReadTimeout$okhttp(y);
            real.setWriteTimeout$okhttp(z);
            return real;
        }
    }
}
