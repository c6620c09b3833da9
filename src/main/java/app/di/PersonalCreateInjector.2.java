package app.di;

import accounts.EditAccountUseCase;
import accounts.ProfileUpdateUseCase;
import accounts.SaveAccountsPairUseCase;
import app.callback2.Callback;
import app.keys.KeyRefreshUseCase;
import app.lazy.LazyProvider;
import app.onboarding.personalprofile.PersonalCreateFragment;
import app.onboarding.personalprofile.PersonalCreateViewModelFactory;
import app.repository.RepositoryFactory3;

public final class PersonalCreateInjector implements Callback {

  public final AppComponent module;
  public final AppInjector appComponent;

  public PersonalCreateInjector(AppComponent module, AppInjector injector) {

    this.module = module;
    this.appComponent = injector;
    // Wrapped once per injector instance, so every onResult on this instance reads the same
    // editAccountProvider.
    this.editAccountProvider = LazyProvider.wrap(
        new RepositoryFactory3(module.syncUseCaseProvider, module.answerProvider,
            module.syncProvider, 1));
  }

  public javax.inject.Provider<EditAccountUseCase> editAccountProvider;


  @Override
  public void onResult(Object fragment) {
    PersonalCreateFragment instance = (PersonalCreateFragment) fragment;
    // Uses the parent AppInjector's map, so this fragment resolves through those 14 bindings.
    instance.fragmentInjector = appComponent.buildInjectorMap();
    // Arguments are positional and must follow the factory constructor's order. The use cases are
    // rebuilt on every injection.
    instance.factory = new PersonalCreateViewModelFactory(
        module.cacheReaderProvider.get(),
        new ProfileUpdateUseCase(module.syncUseCaseProvider.get()),
        editAccountProvider.get(),
        new KeyRefreshUseCase(module.uploadUseCaseProvider.get()),
        new SaveAccountsPairUseCase(module.syncUseCaseProvider.get(),
            module.syncProvider.get()),

            module.crashReporterProvider.get(),
        module.notifierProvider.get(),
        module.locationProvider.get());

    instance.bitmapCompressor = module.alarmProvider.get();
    instance.fileGenerator = module.dispatcherProvider.get();
  }
}
