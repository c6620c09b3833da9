package app.di;

/**
 * A binding from two others by case index, built as ServiceProvider builds it: 0 the
 * AttachmentsApi (Retrofit and OkHttp client), 1 the Room database (context and migrations).
 */
public final class DualDependencyProvider implements javax.inject.Provider {
    private final javax.inject.Provider<?> delegate;

    public DualDependencyProvider(Object module, javax.inject.Provider<?> firstProvider,
            javax.inject.Provider<?> secondProvider, int caseIndex) {
        this.delegate = new ServiceProvider(module, firstProvider, secondProvider, caseIndex);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
