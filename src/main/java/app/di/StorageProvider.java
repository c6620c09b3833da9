package app.di;

import app.resources.PreferenceStore;
import app.screen.DelegatingRouter;
import app.data.StatusMapper;
import dagger.internal.Preconditions;
import util.EventMappers;
import kotlin.jvm.internal.Intrinsics;

/**
 * Same kind switch as ServiceProvider2. 0 returns the cicerone's router as a DelegatingRouter, and
 * any other kind gets a new interceptor on each call.
 * Kind 2 gives the database migrations.
 */
public final class StorageProvider implements javax.inject.Provider {
    public final int kind;
    public final Object owner;
    public final javax.inject.Provider provider;

    public StorageProvider(Object owner, javax.inject.Provider provider, int kind) {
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
                statusMapper.getClass();
                vf.j_2.f(cicerone, "cicerone");
                // Throws ClassCastException if the cicerone holds a router of another type.
                DelegatingRouter dr = (DelegatingRouter) cicerone.getRouter();
                Preconditions.checkNotNullFromProvides(dr);
                return dr;
            case 2:
                // The database migrations, which report their completion to the given state.
                ((StatusMapper) owner).getClass();
                return new app.state.Migrations((app.state.ResultHolder) provider.get());
            default:
                EventMappers eventMappers = (EventMappers) owner;
                PreferenceStore sharedPreferencesManager = (PreferenceStore) provider.get();
                eventMappers.getClass();
                vf.j_2.f(sharedPreferencesManager, "sharedPreferencesManager");
                // Built from the provided PreferenceStore on every get(), so no interceptor
                // instance is reused.
                return new LanguageHeaderInterceptor(sharedPreferencesManager);
        }
    }
}
