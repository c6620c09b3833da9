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
        this.delegate = new ApiServiceProvider2((AccountTypeConverter) module,
                retrofitProvider, caseIndex);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
