package app.di;

/**
 * A binding from one other by case index, built as ServiceProvider2 builds it: 0 the
 * navigator holder of a Cicerone, 1 an OkHttp client with the logging interceptor.
 */
public final class LinkedProvider implements javax.inject.Provider {
    private final javax.inject.Provider<?> delegate;

    public LinkedProvider(Object module, javax.inject.Provider<?> provider, int caseIndex) {
        this.delegate = new ServiceProvider2(module, provider, caseIndex);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
