/*
 * Each get() returns a new SessionFactory built from the held AppInjector's module, component and
 * self fields.
 */
package app.di;

public final class SessionFactoryProvider implements javax.inject.Provider<Object> {
    public final AppInjector holder;

    public SessionFactoryProvider(AppInjector holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        AppInjector injector = this.holder;
        return new SessionFactory(injector.module, injector.component, injector.self);
    }
}
