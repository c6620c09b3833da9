package app.di;

import app.coroutines.AccountTypeConverter;

/**
 * A Retrofit service by case index, built as EventApiProvider builds it: 0 EventsApi,
 * 1 ChatApi, 2 UsersApi.
 */
public final class RemoteApiProvider implements javax.inject.Provider {
    private final javax.inject.Provider<?> delegate;

    public RemoteApiProvider(Object module, javax.inject.Provider<?> retrofitProvider,
            int caseIndex) {
        // The graph's Retrofit is the ep.b0_2 wrapper; EventApiProvider casts to the real Retrofit.
        this.delegate = new EventApiProvider((AccountTypeConverter) module,
                () -> ((ep.b0_2) retrofitProvider.get()).real, caseIndex);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
