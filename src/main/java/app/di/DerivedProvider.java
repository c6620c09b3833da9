package app.di;

import app.resources.PreferenceStore;
import app.pipeline.NavigationHolder;

/**
 * A module binding from one other, by case index: 0 the router of a Cicerone (NavigationHolder), 1 the interceptor
 * that sends the chosen language with every request (from the preferences).
 */
public final class DerivedProvider implements javax.inject.Provider {
    public final Object module;
    public final javax.inject.Provider<?> provider;
    public final int caseIndex;

    public DerivedProvider(Object module, javax.inject.Provider<?> provider, int caseIndex) {
        this.module = module;
        this.provider = provider;
        this.caseIndex = caseIndex;
    }

    @Override
    public Object get() {
        switch (caseIndex) {
            case 0:
                return ((NavigationHolder<?>) provider.get()).getRouter();
            default:
                return new LanguageHeaderInterceptor((PreferenceStore) provider.get());
        }
    }
}
