/*
 * Each get builds a new InjectorFactory2 from the AppInjector's module, component and self fields.
 */
package app.di;

import javax.inject.Provider;

final class InjectorFactory2Provider implements Provider<Object> {
    private final AppInjector scope;

    InjectorFactory2Provider(AppInjector appInjector) {
        this.scope = appInjector;
    }

    public Object get() {
        return new InjectorFactory2(this.scope.module, this.scope.component, this.scope.self);
    }
}
