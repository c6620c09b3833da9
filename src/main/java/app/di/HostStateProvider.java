/*
 * Returns a new SearchPlacesInjectorFactory on each get(), built from the feature component's
 * appComponent, parent and self; FeatureComponent maps it under SearchPlacesFragment.
 */
package app.di;

public final class HostStateProvider implements javax.inject.Provider<Object> {

    public final FeatureComponent component;

    public HostStateProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SearchPlacesInjectorFactory(component.appComponent, component.parent, component.self);
    }
}
