package app.di;

import core.AppModule;

/**
 * A binding without inputs by case index, built as FirebaseProvider builds it: 0 the app's
 * coroutine scope, 1 FirebaseAnalytics, 2 the MessageCallbackRegistry.
 */
public final class StandaloneProvider implements javax.inject.Provider {
    private final javax.inject.Provider<?> delegate;

    public StandaloneProvider(Object module, int caseIndex) {
        this.delegate = new FirebaseProvider((AppModule) module, caseIndex);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
