package app.di;

import app.coroutines.AccountTypeConverter;

/**
 * A Retrofit service by case index, built as ApiServiceProvider builds it: 0 AccountsApi,
 * 1 PhonesApi, 2 KeysApi, 3 ServiceApi (places).
 */
public final class ApiProvider implements javax.inject.Provider {
    private final javax.inject.Provider<?> delegate;

    public ApiProvider(Object module, javax.inject.Provider<?> retrofitProvider,
            int caseIndex) {
        this.delegate = new ApiServiceProvider((AccountTypeConverter) module,
                retrofitProvider, caseIndex);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
