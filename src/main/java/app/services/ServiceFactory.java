package app.services;

/**
 * The host's switching provider over one binding, built as accounts.ServiceFactory builds it:
 * 1 SignOutUseCase, 7 ObserveAllChatsUseCase, 8 the activity's SlideTransition, and so on.
 */
public final class ServiceFactory implements javax.inject.Provider {
    private final javax.inject.Provider<?> delegate;

    public ServiceFactory(javax.inject.Provider<?> provider, int index) {
        this.delegate = new accounts.ServiceFactory(provider, index);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
