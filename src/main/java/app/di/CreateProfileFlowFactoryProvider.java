package app.di;

import javax.inject.Provider;

/**
 * Gives HostActivityComponent's injector map a new CreateProfileFlowInjectorFactory
 * for each injection of a CreateProfileFlowFragment.
 */
final class CreateProfileFlowFactoryProvider implements Provider<Object> {
    private final HostActivityComponent scope;

    CreateProfileFlowFactoryProvider(HostActivityComponent hostActivityComponent) {
        this.scope = hostActivityComponent;
    }

    public Object get() {
        return new CreateProfileFlowInjectorFactory(this.scope.appComponent, this.scope.self);
    }
}
