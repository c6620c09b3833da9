/*
 * Creates a new SearchPlacesInjector on every call from the app and feature components. Each
 * injector owns its own DoubleCheck, so the cached view model factory is shared only by fragments
 * that go through the same injector.
 */
package app.di;

import app.location.search.SearchPlacesFragment;
import dagger.android.AndroidInjector;

public final class SearchPlacesInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;
    public final FeatureComponent sourceModule;

    public SearchPlacesInjectorFactory(AppComponent appComponent, HostActivityComponent hostActivityComponent, FeatureComponent featureComponent) {
        this.component = appComponent;
        this.sourceModule = featureComponent;
    }

    /**
     * Null or wrongly typed arguments fail at the cast or getClass().
     */
    @Override
    public AndroidInjector create(Object object) {
        ((SearchPlacesFragment) object).getClass();
        return new SearchPlacesInjector(this.component, this.sourceModule);
    }
}
