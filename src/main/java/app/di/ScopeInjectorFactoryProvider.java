/*
 * Each get() returns a new ScopeInjectorFactory built from the held HostActivityComponent's
 * appComponent and self fields, read at call time.
 */
package app.di;

public final class ScopeInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final HostActivityComponent holder;

    public ScopeInjectorFactoryProvider(HostActivityComponent holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        HostActivityComponent host = this.holder;
        return new ScopeInjectorFactory(host.appComponent, host.self);
    }
}
