package app.di;

import javax.inject.Provider;

/**
 * Gives HostActivityComponent's injector map a new GarteLixInjectorFactory
 * for each injection of a GarteLixFragment.
 */
final class GarteLixFactoryProvider implements Provider<Object> {
    private final HostActivityComponent scope;

    GarteLixFactoryProvider(HostActivityComponent hostActivityComponent) {
        this.scope = hostActivityComponent;
    }

    public Object get() {
        return new GarteLixInjectorFactory(this.scope.appComponent, this.scope.self);
    }
}
