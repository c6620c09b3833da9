package rest;

import java.util.ArrayList;
import java.util.List;

import http.WebUrl;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Stands for retrofit2.Retrofit under the name RetrofitProvider builds it by. It is an ep.b0_2
 * (Retrofit's other name), as the API providers cast it to that. Builder stands for
 * Retrofit.Builder, whose client, converter factories and base URL the app sets as fields.
 */
public final class ApiClient extends ep.b0_2 {
    public ApiClient(Retrofit real) {
        super(real);
    }

    public static final class Builder {
        public OkHttpClient client;
        public final List<Converter.Factory> converterFactories = new ArrayList<>();
        public WebUrl baseUrl;

        public ApiClient build() {
            Retrofit.Builder builder = new Retrofit.Builder();
            if (baseUrl != null) {
                builder.baseUrl(baseUrl.real);
            }
            if (client != null) {
                builder.client(client);
            }
            for (Converter.Factory factory : converterFactories) {
                builder.addConverterFactory(factory);
            }
            return new ApiClient(builder.build());
        }
    }
}
