/*
 * Injects an EnterPhoneFragment with the parent component's injector map, a phone view model
 * factory built from app-wide providers, and a confirm-code flow factory. The injector keeps no
 * reference to the fragment, so the fragment is passed in again when inject is called.
 */
package app.di;

import app.auth.usecase.LocationAvailabilityUseCase;
import app.auth.usecase.RequestSmsCodeUseCase;
import confirmcodeflow.ConfirmCodeFlowFactory;
import enterphone.EnterPhoneFragment;
import enterphone.PhoneViewModelFactory;
import app.location2.CountryCodeResolver;
import app.usecase.IsValidPhoneNumberUseCase;

public final class BotInjector implements dagger.android.AndroidInjector {

    public final AppComponent appComponent;

    public final ConfirmCodeComponent parent;

    @Override
    public final void inject(Object instance) {
        // Any other type throws ClassCastException before a field is set.
        EnterPhoneFragment service = (EnterPhoneFragment) instance;
        service.fragmentInjector = parent.createInjectorMap();
        // Every injection builds a new factory and new use cases. locationManagerProvider.get() is
        // read twice, once for the country code resolver and once for the location availability
        // check.
        service.factory =
                new PhoneViewModelFactory(
                        appComponent.routerProvider.get(),
                        new CountryCodeResolver(appComponent.locationManagerProvider.get(),
                                appComponent.telephonyManagerProvider.get()),
                        new RequestSmsCodeUseCase(appComponent.authRepositoryProvider.get()),
                        new IsValidPhoneNumberUseCase(appComponent.phoneNumberUtilProvider.get()),
                        appComponent.errorMessageSourceProvider.get(),
                        appComponent.analyticsTrackerProvider.get(),
                        new LocationAvailabilityUseCase(appComponent.locationManagerProvider.get(),
                                appComponent.playServicesProvider.get()));
        service.flowVmFactory = new ConfirmCodeFlowFactory();
    }

    public BotInjector(
            AppComponent appComponent,
            ConfirmCodeComponent parent) {
        this.appComponent = appComponent;
        this.parent = parent;
    }
}
