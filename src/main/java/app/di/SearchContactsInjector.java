/*
 * Injects a SearchContactsFragment with the feature component's injector map and main flow
 * factory, plus a RouterViewModelFactory over the app router.
 */
package app.di;

import app.accounts.tabs.SearchContactsFragment;
import app.chat.search.RouterViewModelFactory;
import dagger.android.AndroidInjector;

public final class SearchContactsInjector implements AndroidInjector {

    public final AppComponent component;
    public final FeatureComponent module;

    public SearchContactsInjector(AppComponent appComponent, FeatureComponent featureComponent) {
        this.component = appComponent;
        this.module = featureComponent;
    }

    @Override
    public void inject(Object object) {
        SearchContactsFragment fragment = (SearchContactsFragment) object;
        fragment.fragmentInjector = this.module.createInjectorMap();
        // A new factory is built on every inject() call from the router and the constant 1.
        fragment.searchVmFactory = new RouterViewModelFactory(this.component.cacheReaderProvider.get(), 1);
        fragment.mainFlowVmFactory = this.module.createSessionHelper();
    }
}
