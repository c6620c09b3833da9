/*
 * Creates a SearchContactsInjector for a SearchContactsFragment from the app and feature
 * components; it does not store the host activity component.
 */
package app.di;

import app.accounts.tabs.SearchContactsFragment;
import dagger.android.AndroidInjector;

public final class SearchContactsInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;
    public final FeatureComponent sourceModule;

    public SearchContactsInjectorFactory(AppComponent appComponent, HostActivityComponent hostActivityComponent, FeatureComponent featureComponent) {
        this.component = appComponent;
        this.sourceModule = featureComponent;
    }

    /**
     * The cast and getClass() reject null or wrongly typed arguments before a new injector is
     * returned.
     */
    @Override
    public AndroidInjector create(Object object) {
        ((SearchContactsFragment) object).getClass();
        return new SearchContactsInjector(this.component, this.sourceModule);
    }
}
