package app.di;

import javax.inject.Provider;

/**
 * Gives HostActivityComponent's injector map a new ActivityComponentFactory
 * for each injection of a EventDetailFragment.
 */
final class EventDetailFactoryProvider implements Provider<Object> {
    private final HostActivityComponent scope;

    EventDetailFactoryProvider(HostActivityComponent hostActivityComponent) {
        this.scope = hostActivityComponent;
    }

    public Object get() {
        return new ActivityComponentFactory(this.scope.appComponent, this.scope.self);
    }
}
