/*
 * Injects a PickContactPagerFragment with the feature component's injector map, a contact picker
 * view model factory and the feature component's main flow factory.
 */
package app.di;

import accounts.AccountNetworkUseCase;
import app.accounts.picker.PickContactPagerFragment;
import app.accounts.picker.PickContactViewModelFactory;
import dagger.android.AndroidInjector;

public final class PickContactPagerInjector implements AndroidInjector {

    public final AppComponent component;
    public final FeatureComponent module;

    public PickContactPagerInjector(AppComponent appComponent, FeatureComponent featureComponent) {
        this.component = appComponent;
        this.module = featureComponent;
    }

    @Override
    public void inject(Object object) {
        PickContactPagerFragment fragment = (PickContactPagerFragment) object;
        fragment.fragmentInjector = this.module.createInjectorMap();

        // The factory takes the app router, a new AccountNetworkUseCase over the account session
        // and the analytics tracker, in that order.
        fragment.pickChatContactPagerVmFactory = new PickContactViewModelFactory(
                this.component.cacheReaderProvider.get(),
                new AccountNetworkUseCase(this.component.syncUseCaseProvider.get()),
                this.component.crashReporterProvider.get());
        // The main flow factory is obtained from the feature component instead of being built
        // here.
        fragment.mainFlowVmFactory = this.module.createSessionHelper();
    }
}
