package app.di;

import accounts.EditAccountUseCase;
import accounts.ProfileUpdateUseCase;
import accounts.SaveAccountUseCase;
import app.auth.usecase.AccountSyncUseCase;
import app.callback2.Callback;
import app.lazy.LazyProvider;
import app.repository.RepositoryFactory3;
import workprofile.WorkProfileFragment;
import workprofile.WorkProfileViewModelFactory;

public final class WorkProfileInjector implements Callback {

  public final AppComponent module;
  public final AppInjector component;

  public WorkProfileInjector(AppComponent module, AppInjector component) {

    this.module = module;
    this.component = component;
    // Wrapped once per injector instance, so every onResult on this instance reads the same
    // editAccountProvider.
    this.editAccountProvider =
        LazyProvider.wrap(new RepositoryFactory3(module.syncUseCaseProvider,
            module.answerProvider, module.syncProvider, 1));
  }

  public javax.inject.Provider<EditAccountUseCase> editAccountProvider;


  @Override
  public void onResult(Object fragment) {

    WorkProfileFragment instance = (WorkProfileFragment) fragment;
    // Uses the parent AppInjector's map.
    instance.fragmentInjector = component.buildInjectorMap();
    // Arguments are positional and must follow the factory constructor's order. Each use case is
    // rebuilt on every injection.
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
    instance.bitmapCompressor = module.alarmProvider.get();
    instance.fileGenerator = module.dispatcherProvider.get();

  }

}
