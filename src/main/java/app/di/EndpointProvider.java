package app.di;

import app.coroutines.AccountTypeConverter;

/**
 * A Retrofit service by case index, built as ApiServiceProvider2 builds it: 0 ContactsApi,
 * 1 GroupApi, 2 NotificationsApi.
 */
public final class EndpointProvider implements javax.inject.Provider {
    private final javax.inject.Provider<?> delegate;

    public EndpointProvider(Object module, javax.inject.Provider<?> retrofitProvider,
            int caseIndex) {
        // The graph's Retrofit is the ep.b0_2 wrapper; ApiServiceProvider2 casts to the real Retrofit.
        this.delegate = new ApiServiceProvider2((AccountTypeConverter) module,
                () -> ((ep.b0_2) retrofitProvider.get()).real, caseIndex);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
