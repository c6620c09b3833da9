/*
 * Creates a ChatComponent for a SearchGroupFragment and passes it the app and feature components.
 */
package app.di;

import app.groupsearch.SearchGroupFragment;

public final class SyncInjectorFactory implements dagger.android.AndroidInjector.Factory {

    public final AppComponent appComponent;

    public final FeatureComponent featureComponent;

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        // Fails on a null instance.
        ((SearchGroupFragment) instance).getClass();
        // Each call returns a new ChatComponent. The fragment is only type-checked and is not
        // passed to it.
        return new ChatComponent(appComponent, featureComponent);
    }

    public SyncInjectorFactory(
            AppComponent appComponent,
            HostActivityComponent parent,
            FeatureComponent featureComponent) {
        this.appComponent = appComponent;
        this.featureComponent = featureComponent;
    }
}
