package app.di;

/**
 * The provider of AccountSyncFragment's injector factory in the create-profile flow's injector map (AppInjector).
 */
public final class AccountSyncInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final AppInjector holder;

    public AccountSyncInjectorFactoryProvider(AppInjector holder) {
        this.holder = holder;
    }

    /** Reads the holder's fields at each call; every call returns a new factory. */
    @Override
    public final Object get() {
        AppInjector injector = this.holder;
        return new AccountSyncInjectorFactory(injector.module, injector.component, injector.self);
    }
}
