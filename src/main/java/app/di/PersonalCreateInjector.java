/*
 * Injects a PersonalCreateFragment in one of two setups: with a FeatureComponent, or with an
 * AppInjector when no feature component is given. Both constructors store the app component as
 * module and wrap an EditAccountUseCase factory with LazyProvider, but feed it different provider
 * triples. onResult picks the injector-map source by whether provider is null, then builds a new
 * PersonalCreateViewModelFactory from module.
 */
package app.di;

import app.auth.usecase.AccountSyncUseCase;
import accounts.ProfileUpdateUseCase;
import accounts.SaveAccountsPairUseCase;
import app.callback2.Callback;
import accounts.EditAccountUseCase;
import app.repository.RepositoryFactory3;
import javax.inject.Provider;
import app.keys.KeyRefreshUseCase;
import app.lazy.LazyProvider;
import app.onboarding.personalprofile.PersonalCreateFragment;
import app.onboarding.personalprofile.PersonalCreateViewModelFactory;
import app.data.repository.AccountSession;
import app.data.repository.AccountMuteRepository;
import app.data.repository.ProfileRepository;

public final class PersonalCreateInjector implements Callback {
    public final AppComponent component;
    public final FeatureComponent provider;
    public final AppComponent module;
    public final AppInjector appComponent;

    public PersonalCreateInjector(final AppComponent component, final FeatureComponent provider) {
        this.component = component;
        this.provider = provider;
        this.module = component;
        this.appComponent = null;
        final Provider<AccountSession> accountRepository = component.accountRepositoryProvider;
        final Provider<AccountMuteRepository> avatarRepository = component.avatarRepositoryProvider;
        final Provider<ProfileRepository> profileRepository = component.profileRepositoryProvider;
        // Only provider references are passed, so no repository is fetched until
        // editAccountProvider.get() runs in onResult.
        this.editAccountProvider = LazyProvider.wrap(new RepositoryFactory3(accountRepository, avatarRepository, profileRepository, 1));
    }

  public PersonalCreateInjector(AppComponent module, AppInjector injector) {

    this.module = module;
    this.component = module;
    // A null provider is the signal onResult uses to take the AppInjector branch, so appComponent
    // must then be non-null.
    this.provider = null;
    this.appComponent = injector;
    this.editAccountProvider = LazyProvider.wrap(
        new RepositoryFactory3(module.syncUseCaseProvider, module.answerProvider,
            module.syncProvider, 1));
  }

  public javax.inject.Provider<EditAccountUseCase> editAccountProvider;


  @Override
  public void onResult(Object fragment) {
    PersonalCreateFragment instance = (PersonalCreateFragment) fragment;
    // Each constructor sets one of provider and appComponent, and this test picks whichever one
    // was supplied.
    if (provider != null) {
        instance.fragmentInjector = this.provider.createInjectorMap();
    } else {
    instance.fragmentInjector = appComponent.buildInjectorMap();
    }
    // Arguments are positional and must match the PersonalCreateViewModelFactory constructor; the
    // sync use case provider is asked separately for each use case that takes it.
    instance.factory = new PersonalCreateViewModelFactory(
        module.cacheReaderProvider.get(),
        new ProfileUpdateUseCase(module.syncUseCaseProvider.get()),
        editAccountProvider.get(),
        new KeyRefreshUseCase(module.keyRepositoryProvider.get()),
        new SaveAccountsPairUseCase(module.syncUseCaseProvider.get(),
            module.syncProvider.get()),

            module.crashReporterProvider.get(),
        module.notifierProvider.get(),
        module.locationProvider.get());

    instance.bitmapCompressor = module.alarmProvider.get();
    instance.fileGenerator = module.fileStoreProvider.get();
  }
}
