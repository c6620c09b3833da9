/*
 * Returns a new ChatSubcomponentFactory on each get(), built from the HostComponent's
 * appComponent, parent and self as they stand at that call.
 */
package app.di;

public final class ChatStateProvider implements javax.inject.Provider<Object> {

    public final HostComponent component;

    public ChatStateProvider(HostComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ChatSubcomponentFactory(component.appComponent, component.parent, component.self);
    }
}
