/*
 * Gives a sharing pager list fragment an injector map from the feature component and a
 * SharingPagerViewModelFactory built over the cached reader.
 */
package app.di;

import app.callback2.Callback;
import app.sharing.pager.SharingPagerListFragment;
import app.sharing.pager.SharingPagerViewModelFactory;

final class SharingPagerListInjector implements Callback {
    private final AppComponent component;
    private final FeatureComponent scope;

    SharingPagerListInjector(AppComponent appComponent, FeatureComponent featureComponent) {
        this.component = appComponent;
        this.scope = featureComponent;
    }

    @Override
    public void onResult(Object obj) {
        SharingPagerListFragment sharingPagerListFragment = (SharingPagerListFragment) obj;
        sharingPagerListFragment.fragmentInjector = this.scope.createInjectorMap();
        // PopupInfoInjector creates this same factory class with 1 as the last argument, while
        // here it is 0.
        sharingPagerListFragment.viewModelFactory = new SharingPagerViewModelFactory(this.component.cacheReaderProvider.get(), 0);
    }
}
