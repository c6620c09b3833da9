package app.di;

/**
 * AppComponent's binding by case index, built as MiscProvider builds it: 0 the router held
 * by the routing module, 1 the HTTP logging interceptor.
 */
public final class ModuleInstanceProvider implements javax.inject.Provider {
    private final javax.inject.Provider<?> delegate;

    public ModuleInstanceProvider(int caseIndex, Object module) {
        this.delegate = new MiscProvider(caseIndex, module);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
