/*
 * Returns a new PickContactPagerInjectorFactory on each get(), built from the feature component's
 * appComponent, parent and self; FeatureComponent maps it under PickContactPagerFragment.
 */
package app.di;

public final class ChatProvider implements javax.inject.Provider<Object> {

    public final FeatureComponent component;

    public ChatProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new PickContactPagerInjectorFactory(component.appComponent, component.parent, component.self);
    }
}
