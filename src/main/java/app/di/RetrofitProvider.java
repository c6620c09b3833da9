/*
 * Builds a new ApiClient on every get() from the provided HTTP client and JSON converter factory,
 * with its base URL parsed from ServerConfig.apiUrl(). Construction fails unless that URL's path
 * ends in a slash.
 */
package app.di;

import okhttp3.OkHttpClient;
import http.WebUrl;
import javax.inject.Provider;
import rest.ApiClient;
import retrofit2.Converter;
import kotlin.jvm.internal.Intrinsics;
import util.NetworkModule;

import java.util.List;

public final class RetrofitProvider implements Provider {
    public final NetworkModule module;
    public final Provider<OkHttpClient> okHttpProvider;
    public final Provider<Converter.Factory> converterProvider;

    @Override
    public final Object get() {
        final NetworkModule networkModule = this.module;
        final OkHttpClient okHttp = this.okHttpProvider.get();
        final Converter.Factory jsonConverterFactory = this.converterProvider.get();
        networkModule.getClass();
        // These checks throw with the name of whichever dependency came back null.
        Intrinsics.checkNotNullParameter(okHttp, "okHttp");
        Intrinsics.checkNotNullParameter(jsonConverterFactory, "jsonConverterFactory");
        final ApiClient.Builder builder = new ApiClient.Builder();
        builder.client = okHttp;
        // This is the only converter factory registered on the builder.
        builder.converterFactories.add(jsonConverterFactory);
        final WebUrl.Builder urlBuilder = new WebUrl.Builder();
        urlBuilder.parse(null, app.config.ServerConfig.apiUrl());
        final WebUrl baseUrl = urlBuilder.build();
        final List<String> pathSegments = baseUrl.pathSegments;
        // A trailing slash leaves an empty last path segment. A path ending in /api/ gives the
        // segments api and an empty one, so it passes; a path ending in /api gives only api, so it
        // throws IllegalArgumentException.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        builder.baseUrl = baseUrl;
        return builder.build();
    }

    public RetrofitProvider(final NetworkModule module, final Provider<OkHttpClient> okHttpProvider, final Provider<Converter.Factory> converterProvider) {
        this.module = module;
        this.okHttpProvider = okHttpProvider;
        this.converterProvider = converterProvider;
    }
}
