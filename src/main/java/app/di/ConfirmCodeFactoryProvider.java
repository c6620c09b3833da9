package app.di;

import javax.inject.Provider;

/**
 * Gives HostActivityComponent's injector map a new ComponentFactory
 * for each injection of a ConfirmCodeFlowFragment.
 */
final class ConfirmCodeFactoryProvider implements Provider<Object> {
    private final HostActivityComponent scope;

    ConfirmCodeFactoryProvider(HostActivityComponent hostActivityComponent) {
        this.scope = hostActivityComponent;
    }

    public Object get() {
        return new ComponentFactory(this.scope.appComponent, this.scope.self);
    }
}
