/*
 * On every get(), makes a fresh ChildInjectorFactory from the AppInjector's module, component and
 * self fields, read at call time rather than at construction.
 */
package app.di;

public final class ChildInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final AppInjector holder;

    public ChildInjectorFactoryProvider(AppInjector holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        AppInjector injector = this.holder;
        return new ChildInjectorFactory(injector.module, injector.component, injector.self);
    }
}
