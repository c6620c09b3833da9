package app.di;

import app.resources.PreferenceStore;
import app.screen.DelegatingRouter;
import navigation.StatusMapper;
import util.CollectionFlowUtils;
import util.EventMappers;

/**
 * Same kind switch as ServiceProvider2. 0 returns the cicerone's router as a DelegatingRouter, and
 * any other kind gets a new interceptor on each call.
 */
public final class StorageProvider implements hf.a_2 {
    public final int kind;
    public final Object owner;
    public final hf.a_2 provider;

    public StorageProvider(Object owner, hf.a_2 provider, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                StatusMapper statusMapper = (StatusMapper) owner;
                q6.d_2 cicerone = (q6.d_2) provider.get();
                statusMapper.getClass();
                vf.j_2.f(cicerone, "cicerone");
                // Throws ClassCastException if the cicerone holds a router of another type.
                DelegatingRouter dr = (DelegatingRouter) cicerone.a;
                CollectionFlowUtils.checkNotNull(dr);
                return dr;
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
