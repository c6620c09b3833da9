/*
 * Each constructor stores the app component as module and builds a lazily wrapped
 * EditAccountUseCase provider from a different triple of app-component providers; provider and
 * appComponent record which setup is in use. onResult takes the fragment injector map from
 * whichever of those two is set, then fills the factory, bitmap compressor and file generator
 * fields from module.
 */
package app.di;

import app.auth.usecase.AccountSyncUseCase;
import accounts.ProfileUpdateUseCase;
import accounts.SaveAccountUseCase;
import app.callback2.Callback;
import app.error.ErrorMessageSource;
import app.repository.RepositoryFactory3;
import workprofile.WorkProfileViewModelFactory;
import javax.inject.Provider;
import app.lazy.LazyProvider;
import app.screen.DelegatingRouter;
import accounts.EditAccountUseCase;
import app.data.repository.AccountSession;
import app.data.repository.AccountMuteRepository;
import app.data.repository.ProfileRepository;
import app.resources.ResourceSource;
import ri.AnalyticsTracker;
import workprofile.WorkProfileFragment;

/**
 * Injects WorkProfileFragment, under the feature component or under the registration flow's
 * AppInjector; every injection builds a new WorkProfileViewModelFactory.
 */
public final class WorkProfileInjector implements Callback {
    public final AppComponent component;
    public final FeatureComponent provider;
    public final AppComponent module;
    public final AppInjector appComponent;

    public WorkProfileInjector(final AppComponent component, final FeatureComponent provider) {
        this.component = component;
        this.provider = provider;
        this.module = component;
        this.appComponent = null;
        final Provider<AccountSession> accountRepository = component.accountRepositoryProvider;
        final Provider<AccountMuteRepository> avatarRepository = component.avatarRepositoryProvider;
        final Provider<ProfileRepository> profileRepository = component.profileRepositoryProvider;
        // Passes provider references, so no repository is fetched until onResult calls
        // editAccountProvider.get().
        this.editAccountProvider = LazyProvider.wrap(new RepositoryFactory3(accountRepository, avatarRepository, profileRepository, 1));
    }

  public WorkProfileInjector(AppComponent module, AppInjector component) {

    this.module = module;
    this.component = module;
    // A null provider tells onResult to build the injector map through the AppInjector instead.
    this.provider = null;
    this.appComponent = component;
    this.editAccountProvider =
        LazyProvider.wrap(new RepositoryFactory3(module.syncUseCaseProvider,
            module.answerProvider, module.syncProvider, 1));
  }

  /**
   * Assigned once in each constructor and read once per onResult.
   */
  public javax.inject.Provider<EditAccountUseCase> editAccountProvider;


  @Override
  public void onResult(Object fragment) {

    WorkProfileFragment instance = (WorkProfileFragment) fragment;
    // A non-null provider is used first; otherwise appComponent must be non-null, or
    // buildInjectorMap throws NullPointerException.
    if (provider != null) {
        instance.fragmentInjector = this.provider.createInjectorMap();
    } else {
    instance.fragmentInjector = appComponent.buildInjectorMap();
    }
    // Arguments are positional and must follow the WorkProfileViewModelFactory constructor. The
    // sync use case provider and the sync provider are each asked once for every use case that
    // takes them.
    WorkProfileViewModelFactory create = new WorkProfileViewModelFactory(
        module.cacheReaderProvider.get(),
        editAccountProvider.get(),
        new ProfileUpdateUseCase(module.syncUseCaseProvider.get()),
        new SaveAccountUseCase(module.answerProvider.get(),
            module.syncUseCaseProvider.get(),
            module.syncProvider.get()),
        new AccountSyncUseCase(module.syncUseCaseProvider.get(),
            module.syncProvider.get()),
        module.notifierProvider.get(),

        module.crashReporterProvider.get(),

        module.locationProvider.get());
    instance.factory = create;
    // These two fields come straight from module's providers after the factory is set.
    instance.bitmapCompressor = module.alarmProvider.get();
    instance.fileGenerator = module.fileStoreProvider.get();

  }

}
