/*
 * Creates a ChatInjector for a SearchContactListFragment and passes it the app and feature
 * components.
 */
package app.di;

import app.contactpicker.SearchContactListFragment;

public final class ModuleInjectorFactory implements dagger.android.AndroidInjector.Factory {

    public final AppComponent appComponent;

    public final FeatureComponent productListComponent;

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        // Fails on a null instance.
        ((SearchContactListFragment) instance).getClass();
        // The fragment is only type-checked and is not kept. Each call returns a new ChatInjector,
        // which receives the fragment again in inject.
        return new ChatInjector(appComponent, productListComponent);
    }

    public ModuleInjectorFactory(
            AppComponent appComponent,
            HostActivityComponent hostActivityComponent,
            FeatureComponent productListComponent) {
        this.appComponent = appComponent;
        this.productListComponent = productListComponent;
    }
}
