/*
 * Injects a select country fragment. Its injector map comes from the CnInjector passed in, its
 * country view model factory from app component providers, and its flow factory is a new
 * ConfirmCodeFlowFactory that takes no arguments.
 */
package app.di;

import app.callback2.Callback;
import confirmcodeflow.ConfirmCodeFlowFactory;
import countries.SelectCountryFragment;
import countries.ViewModelFactory;
import app.location2.LocationDataSource;

final class ScopedInjector implements Callback {
    private final AppComponent component;
    private final CnInjector scope;

    ScopedInjector(AppComponent appComponent, CnInjector cnInjector) {
        this.component = appComponent;
        this.scope = cnInjector;
    }

    @Override
    public void onResult(Object obj) {
        SelectCountryFragment selectCountryFragment = (SelectCountryFragment) obj;
        // The map is built by the CnInjector held here, not by an app or feature component.
        selectCountryFragment.fragmentInjector = this.scope.buildInjectorMap();
        selectCountryFragment.selectCountryFactory = new ViewModelFactory(this.component.cacheReaderProvider.get(), new LocationDataSource(this.component.mediaStoreProvider.get()), this.component.notifierProvider.get());
        selectCountryFragment.flowVmFactory = new ConfirmCodeFlowFactory();
    }
}
