package http;

import java.util.List;

import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Stands for okhttp3.OkHttpClient under the name OkHttpClientProvider builds it by. It is an
 * un.u_2 (the client's other name), as the providers that take the client cast it to that.
 * Builder stands for OkHttpClient.Builder, whose timeouts and dispatcher the app sets as fields.
 */
public class HttpClient extends un.u_2 {
    public HttpClient(Builder builder) {
        super(builder.apply());
    }

    public static final class Builder {
        public final OkHttpClient.Builder real = new OkHttpClient.Builder();
        /** Read and write timeouts in ms. */
        public int readTimeout = real.getReadTimeout$okhttp();
        public int writeTimeout = real.getWriteTimeout$okhttp();
        public Dispatcher dispatcher = real.getDispatcher$okhttp();
        /** The builder's own list: what is added here runs as a network interceptor. */
        public final List<Interceptor> networkInterceptors = real.networkInterceptors();

        public Builder addInterceptor(Interceptor interceptor) {
            real.addInterceptor(interceptor);
            return this;
        }

        OkHttpClient.Builder apply() {
            real.setReadTimeout$okhttp(readTimeout);
            real.setWriteTimeout$okhttp(writeTimeout);
            real.dispatcher(dispatcher);
            return real;
        }
    }
}
