/*
 * Supplies one of two objects chosen by kind: for 0, the navigator holder of a NavigationHolder
 * taken from the wrapped provider, and for any other kind a new un.u_2 built from the provider's
 * value. The owner must be a StatusMapper for kind 0 and an EventMappers otherwise, or the cast
 * throws ClassCastException.
 */
package app.di;

import app.data.StatusMapper;
import dagger.internal.Preconditions;
import util.EventMappers;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceProvider2 implements javax.inject.Provider {
    public final int kind;
    public final Object owner;
    public final javax.inject.Provider provider;

    public ServiceProvider2(Object owner, javax.inject.Provider provider, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                StatusMapper statusMapper = (StatusMapper) owner;
                app.pipeline.NavigationHolder cicerone = (app.pipeline.NavigationHolder) provider.get();
                // getClass only acts as a null check on the owner; its result is discarded.
                statusMapper.getClass();
                vf.j_2.f(cicerone, "cicerone");
                com.github.terrakok.cicerone.NavigatorHolder router = cicerone.getNavigatorHolder();
                // Dagger's check throws NullPointerException for a null holder, so this branch
                // never returns null.
                Preconditions.checkNotNullFromProvides(router);
                return router;
            default:
                EventMappers eventMappers = (EventMappers) owner;
                ho.b_2 loggingInterceptor = (ho.b_2) provider.get();
                eventMappers.getClass();
                vf.j_2.f(loggingInterceptor, "loggingInterceptor");
                un.u_2.a_2 httpClientBuilder = new un.u_2.a_2();
                httpClientBuilder.a(loggingInterceptor);
                return new un.u_2(httpClientBuilder);
        }
    }
}
