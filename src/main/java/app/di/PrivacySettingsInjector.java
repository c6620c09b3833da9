/*
 * Injects a privacy settings fragment with an injector map from the feature component and a view
 * model factory. The edit account use case comes from a RepositoryFactory3 wrapped by
 * LazyProvider.wrap once per injector, in the constructor. The other arguments are read from app
 * component providers on each onResult call.
 */
package app.di;

import accounts.AccountNetworkUseCase;
import accounts.EditAccountUseCase;
import app.callback2.Callback;
import app.lazy.LazyProvider;
import app.repository.RepositoryFactory3;
import javax.inject.Provider;
import privacysettings.PrivacySettingsFragment;
import privacysettings.ViewModelFactory;

final class PrivacySettingsInjector implements Callback {
    private final AppComponent component;
    /**
     * setupJob assigns this during construction, before the component fields are set. The field is
     * not final because it is assigned outside the constructor body.
     */
    private Provider<EditAccountUseCase> jobProvider;
    private final FeatureComponent scope;

    PrivacySettingsInjector(AppComponent appComponent, FeatureComponent featureComponent) {
        AppComponent appComponent2 = appComponent;
        FeatureComponent featureComponent2 = featureComponent;
        setupJob(appComponent2, featureComponent2);
        this.component = appComponent2;
        this.scope = featureComponent2;
    }

    private void setupJob(AppComponent appComponent, FeatureComponent featureComponent) {
        // Passes the three provider objects themselves, without calling get on them, plus the
        // constant 1.
        this.jobProvider = LazyProvider.wrap(new RepositoryFactory3(appComponent.syncUseCaseProvider, appComponent.answerProvider, appComponent.syncProvider, 1));
    }

    @Override
    public void onResult(Object obj) {
        PrivacySettingsFragment privacySettingsFragment = (PrivacySettingsFragment) obj;
        privacySettingsFragment.fragmentInjector = this.scope.createInjectorMap();
        privacySettingsFragment.viewModelFactory = new ViewModelFactory(this.component.cacheReaderProvider.get(), this.jobProvider.get(), new AccountNetworkUseCase(this.component.syncUseCaseProvider.get()), this.component.notifierProvider.get(), this.component.crashReporterProvider.get());
    }
}
