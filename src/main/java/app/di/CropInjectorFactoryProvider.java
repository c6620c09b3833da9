package app.di;

/**
 * The provider of CropFragment's injector factory (SessionFactory) in the create-profile flow's injector map (AppInjector).
 */
public final class CropInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final AppInjector holder;

    public CropInjectorFactoryProvider(AppInjector holder) {
        this.holder = holder;
    }

    /** Reads the holder's fields at each call; every call returns a new factory. */
    @Override
    public final Object get() {
        AppInjector injector = this.holder;
        return new SessionFactory(injector.module, injector.component, injector.self);
    }
}
