package app.di;

import util.EventMappers;

/**
 * AppComponent's network-module binding by case index, built as JsonConfigProvider builds it:
 * 0 the app's Json, 1 the User-Agent interceptor.
 */
public final class NetworkValueProvider implements javax.inject.Provider {
    private final javax.inject.Provider<?> delegate;

    public NetworkValueProvider(Object module, int caseIndex) {
        this.delegate = new JsonConfigProvider((EventMappers) module, caseIndex);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
