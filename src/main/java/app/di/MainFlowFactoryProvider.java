package app.di;

import javax.inject.Provider;

/**
 * Gives HostActivityComponent's injector map a new ScopeInjectorFactory
 * for each injection of a MainFlowFragment.
 */
final class MainFlowFactoryProvider implements Provider<Object> {
    private final HostActivityComponent scope;

    MainFlowFactoryProvider(HostActivityComponent hostActivityComponent) {
        this.scope = hostActivityComponent;
    }

    public Object get() {
        return new ScopeInjectorFactory(this.scope.appComponent, this.scope.self);
    }
}
