package app.di;

/**
 * The provider of PersonalCreateFragment's injector factory (InjectorFactory2) in the create-profile flow's injector map (AppInjector).
 */
public final class PersonalCreateInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final AppInjector holder;

    public PersonalCreateInjectorFactoryProvider(AppInjector holder) {
        this.holder = holder;
    }

    /** Reads the holder's fields at each call; every call returns a new factory. */
    @Override
    public final Object get() {
        AppInjector injector = this.holder;
        return new InjectorFactory2(injector.module, injector.component, injector.self);
    }
}
