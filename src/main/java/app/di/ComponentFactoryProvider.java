/*
 * Each get() returns a new ComponentFactory built from the held HostActivityComponent's
 * appComponent and its self reference.
 */
package app.di;

public final class ComponentFactoryProvider implements javax.inject.Provider<Object> {
    public final HostActivityComponent holder;

    public ComponentFactoryProvider(HostActivityComponent holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        HostActivityComponent host = this.holder;
        return new ComponentFactory(host.appComponent, host.self);
    }
}
