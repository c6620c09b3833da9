package app.di;

import http.HttpClient;
import http.RequestDispatcher;
import http.RequestInterceptor;
import inject.Supplier;
import app.network.ClientVersionInterceptor;
import app.network.UnauthorizedInterceptor;
import logging.LoggingInterceptor;
import time.DurationUtils;
import util.Checks;
import util.NetworkModule;

import java.util.concurrent.TimeUnit;

/**
 * Builds a new HttpClient on each get(); this class caches no instance.
 */
public final class OkHttpClientProvider implements Supplier {
    public final NetworkModule module;
    public final Supplier<RequestDispatcher> dispatcherProvider;
    public final Supplier<LoggingInterceptor> loggingProvider;
    public final Supplier<RequestInterceptor> userAgentProvider;
    public final Supplier<RequestInterceptor> authProvider;
    public final Supplier<ClientVersionInterceptor> versionProvider;
    public final Supplier<UnauthorizedInterceptor> sessionProvider;

    @Override
    public final Object get() {
        final NetworkModule networkModule = this.module;
        final RequestDispatcher dispatcher = this.dispatcherProvider.get();
        final LoggingInterceptor loggingInterceptor = this.loggingProvider.get();
        final RequestInterceptor userAgentInterceptor = this.userAgentProvider.get();
        final RequestInterceptor authInterceptor = this.authProvider.get();
        final ClientVersionInterceptor versionNumberInterceptor = this.versionProvider.get();
        final UnauthorizedInterceptor sessionInterceptor = this.sessionProvider.get();
        // Dereferencing the module throws NullPointerException when it is null.
        networkModule.getClass();
        // Every dependency is checked before the builder is created. A missing binding therefore
        // fails under its parameter name, and no partly configured client is returned.
        Checks.requireParam(dispatcher, "dispatcher");
        Checks.requireParam(loggingInterceptor, "loggingInterceptor");
        Checks.requireParam(userAgentInterceptor, "userAgentInterceptor");
        Checks.requireParam(authInterceptor, "authInterceptor");
        Checks.requireParam(versionNumberInterceptor, "versionNumberInterceptor");
        Checks.requireParam(sessionInterceptor, "sessionInterceptor");
        final HttpClient.Builder builder = new HttpClient.Builder();
        final TimeUnit unit = TimeUnit.MINUTES;
        Checks.requireParam(unit, "unit");
        // The read and write timeouts are both one minute.
        builder.readTimeout = DurationUtils.toMillis(1L, unit);
        builder.writeTimeout = DurationUtils.toMillis(1L, unit);
        builder.dispatcher = dispatcher;
        // Logging goes on the network interceptor list, which is separate from the application
        // interceptors added below.
        builder.networkInterceptors.add(loggingInterceptor);
        // The application interceptors are registered in this order: user agent, client version,
        // auth, then the unauthorized handler. Moving a line changes that interceptor's position.
        builder.addInterceptor(userAgentInterceptor);
        builder.addInterceptor(versionNumberInterceptor);
        builder.addInterceptor(authInterceptor);
        builder.addInterceptor(sessionInterceptor);
        return new HttpClient(builder);
    }

    public OkHttpClientProvider(final NetworkModule module, final Supplier<RequestDispatcher> dispatcherProvider, final Supplier<LoggingInterceptor> loggingProvider, final Supplier<RequestInterceptor> userAgentProvider, final Supplier<RequestInterceptor> authProvider, final Supplier<ClientVersionInterceptor> versionProvider, final Supplier<UnauthorizedInterceptor> sessionProvider) {
        this.module = module;
        this.dispatcherProvider = dispatcherProvider;
        this.loggingProvider = loggingProvider;
        this.userAgentProvider = userAgentProvider;
        this.authProvider = authProvider;
        this.versionProvider = versionProvider;
        this.sessionProvider = sessionProvider;
    }
}
