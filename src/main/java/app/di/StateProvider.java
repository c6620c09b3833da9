/*
 * Returns a new GroupRequestInjectorFactory on each get(), built from the feature component's
 * appComponent, parent and self; FeatureComponent maps it under GroupRequestFragment.
 */
package app.di;

public final class StateProvider implements javax.inject.Provider<Object> {

    public final FeatureComponent component;

    public StateProvider(FeatureComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new GroupRequestInjectorFactory(component.appComponent, component.parent, component.self);
    }
}
