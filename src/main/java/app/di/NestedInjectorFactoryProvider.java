/*
 * Each get() builds a new NestedInjectorFactory from the held AppInjector's module, component and
 * self fields, read at call time.
 */
package app.di;

public final class NestedInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final AppInjector holder;

    public NestedInjectorFactoryProvider(AppInjector holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        AppInjector injector = this.holder;
        return new NestedInjectorFactory(injector.module, injector.component, injector.self);
    }
}
