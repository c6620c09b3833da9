/*
 * Creates, for each DorlaRixFragment passed in, a new DorlaRixMembersInjector wired to the stored
 * app and feature components.
 */
package app.di;

import app.dorlarix.DorlaRixFragment;

public final class ChatComponentFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent component;
    public final FeatureComponent featureComponent;

    public ChatComponentFactory(AppComponent component, HostActivityComponent hostComponent, FeatureComponent featureComponent) {
        AppComponent component2 = component;
        this.component = component2;
        FeatureComponent featureComponent2 = featureComponent;
        this.featureComponent = featureComponent2;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final dagger.android.AndroidInjector create(Object injectable) {
        // Anything but a DorlaRixFragment fails the cast with ClassCastException. Each call
        // returns a new DorlaRixInjector.
        DorlaRixFragment instance = (DorlaRixFragment) injectable;
        // The cast result goes no further; the injector gets only the two stored components, so
        // one factory can serve every DorlaRixFragment.
        return new DorlaRixMembersInjector(this.component, this.featureComponent);
    }
}
