/*
 * Assembles the app's HTTP client on each get(). It pulls a dispatcher and five interceptors from
 * their providers and rejects any null one. It then sets one-minute read and write timeouts on a
 * builder and returns a new HttpClient. The network module is only null-checked through getClass;
 * none of its fields are read.
 */
package app.di;

import okhttp3.OkHttpClient;
import http.HttpClient;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import javax.inject.Provider;
import app.network.ClientVersionInterceptor;
import app.network.UnauthorizedInterceptor;
import logging.LoggingInterceptor;
import time.DurationUtils;
import kotlin.jvm.internal.Intrinsics;
import util.NetworkModule;

import java.util.concurrent.TimeUnit;

public final class OkHttpClientProvider implements Provider {
    public final NetworkModule module;
    public final Provider<Dispatcher> dispatcherProvider;
    public final Provider<LoggingInterceptor> loggingProvider;
    public final Provider<Interceptor> userAgentProvider;
    public final Provider<Interceptor> authProvider;
    public final Provider<ClientVersionInterceptor> versionProvider;
    public final Provider<UnauthorizedInterceptor> sessionProvider;

    @Override
    public final Object get() {
        final NetworkModule networkModule = this.module;
        // Dependencies are requested from their providers on every get(), so each client receives
        // whatever instances those providers return at that moment.
        final Dispatcher dispatcher = this.dispatcherProvider.get();
        final LoggingInterceptor loggingInterceptor = this.loggingProvider.get();
        final Interceptor userAgentInterceptor = this.userAgentProvider.get();
        final Interceptor authInterceptor = this.authProvider.get();
        final ClientVersionInterceptor versionNumberInterceptor = this.versionProvider.get();
        final UnauthorizedInterceptor sessionInterceptor = this.sessionProvider.get();
        networkModule.getClass();
        // Each check throws with the parameter name when its value is null, which identifies the
        // provider that returned nothing.
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
        Intrinsics.checkNotNullParameter(userAgentInterceptor, "userAgentInterceptor");
        Intrinsics.checkNotNullParameter(authInterceptor, "authInterceptor");
        Intrinsics.checkNotNullParameter(versionNumberInterceptor, "versionNumberInterceptor");
        Intrinsics.checkNotNullParameter(sessionInterceptor, "sessionInterceptor");
        final HttpClient.Builder builder = new HttpClient.Builder();
        final TimeUnit unit = TimeUnit.MINUTES;
        Intrinsics.checkNotNullParameter(unit, "unit");
        // Read and write timeouts are both one minute, converted to milliseconds by DurationUtils;
        // no connect timeout is set here.
        builder.readTimeout = DurationUtils.toMillis(1L, unit);
        builder.writeTimeout = DurationUtils.toMillis(1L, unit);
        builder.dispatcher = dispatcher;
        // Logging goes on the network interceptor list, while every other interceptor is added as
        // an application interceptor.
        builder.networkInterceptors.add(loggingInterceptor);
        // Application interceptors are added in this order: user agent, client version, auth,
        // unauthorized handling, then a new MapsHostInterceptor. Reordering these lines changes
        // the order the client receives them in.
        builder.addInterceptor(userAgentInterceptor);
        builder.addInterceptor(versionNumberInterceptor);
        builder.addInterceptor(authInterceptor);
        builder.addInterceptor(sessionInterceptor);
        builder.addInterceptor(new app.config.MapsHostInterceptor());
        return new HttpClient(builder);
    }

    public OkHttpClientProvider(final NetworkModule module, final Provider<Dispatcher> dispatcherProvider, final Provider<LoggingInterceptor> loggingProvider, final Provider<Interceptor> userAgentProvider, final Provider<Interceptor> authProvider, final Provider<ClientVersionInterceptor> versionProvider, final Provider<UnauthorizedInterceptor> sessionProvider) {
        this.module = module;
        this.dispatcherProvider = dispatcherProvider;
        this.loggingProvider = loggingProvider;
        this.userAgentProvider = userAgentProvider;
        this.authProvider = authProvider;
        this.versionProvider = versionProvider;
        this.sessionProvider = sessionProvider;
    }
}
