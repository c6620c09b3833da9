/*
 * Returns a new NotificationInjectorFactory on each get, built from the host activity component's
 * appComponent and self fields.
 */
package app.di;

import javax.inject.Provider;

final class NotificationInjectorFactoryProvider implements Provider<Object> {
    private final HostActivityComponent scope;

    NotificationInjectorFactoryProvider(HostActivityComponent hostActivityComponent) {
        this.scope = hostActivityComponent;
    }

    public Object get() {
        return new NotificationInjectorFactory(this.scope.appComponent, this.scope.self);
    }
}
