/*
 * Each get() returns a new HostChildInjectorFactory built from the held HostActivityComponent's
 * appComponent and self fields, read at call time.
 */
package app.di;

public final class HostChildInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final HostActivityComponent holder;

    public HostChildInjectorFactoryProvider(HostActivityComponent holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        HostActivityComponent host = this.holder;
        return new HostChildInjectorFactory(host.appComponent, host.self);
    }
}
