/*
 * Gives a popup info fragment its injector map from the feature component and a
 * SharingPagerViewModelFactory over the cached reader.
 */
package app.di;

import app.callback2.Callback;
import app.info.chat.PopupInfoFragment;
import app.sharing.pager.SharingPagerViewModelFactory;

final class PopupInfoInjector implements Callback {
    private final AppComponent component;
    private final FeatureComponent scope;

    PopupInfoInjector(AppComponent appComponent, FeatureComponent featureComponent) {
        this.component = appComponent;
        this.scope = featureComponent;
    }

    @Override
    public void onResult(Object obj) {
        PopupInfoFragment popupInfoFragment = (PopupInfoFragment) obj;
        popupInfoFragment.fragmentInjector = this.scope.createInjectorMap();
        // SharingPagerListInjector creates the same factory class, but passes 0 where this passes
        // 1.
        popupInfoFragment.popupInfoVmFactory = new SharingPagerViewModelFactory(this.component.cacheReaderProvider.get(), 1);
    }
}
