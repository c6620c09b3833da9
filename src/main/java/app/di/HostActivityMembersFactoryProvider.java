package app.di;

import javax.inject.Provider;

/**
 * Gives HostActivityComponent's injector map a new NotificationInjectorFactory
 * for each injection of a HostActivityMembers.
 */
final class HostActivityMembersFactoryProvider implements Provider<Object> {
    private final HostActivityComponent scope;

    HostActivityMembersFactoryProvider(HostActivityComponent hostActivityComponent) {
        this.scope = hostActivityComponent;
    }

    public Object get() {
        return new NotificationInjectorFactory(this.scope.appComponent, this.scope.self);
    }
}
