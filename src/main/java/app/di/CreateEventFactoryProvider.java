package app.di;

import javax.inject.Provider;

/**
 * Gives HostActivityComponent's injector map a new CreateEventInjectorFactory
 * for each injection of a CreateEventFragment.
 */
final class CreateEventFactoryProvider implements Provider<Object> {
    private final HostActivityComponent scope;

    CreateEventFactoryProvider(HostActivityComponent hostActivityComponent) {
        this.scope = hostActivityComponent;
    }

    public Object get() {
        return new CreateEventInjectorFactory(this.scope.appComponent, this.scope.self);
    }
}
