/*
 * Injects an AccountSyncFragment. The constructor builds a provider chain from the application
 * component. onResult then fills the fragment's injector map from the host AppInjector and its
 * view model from that chain.
 */
package app.di;

import accountsync.AccountSyncFragment;
import app.registration.CompletedRegistrationHandler;
import app.auth.usecase.AccountSyncUseCase;
import app.callback2.Callback;
import app.lazy.LazyProvider;
import app.repository.TwoDependencyProvider;
import app.repository.UseCaseFactory;

public final class AccountSyncInjector implements Callback {

  public final AppInjector hostComponent;

  public javax.inject.Provider<CompletedRegistrationHandler> viewModelFactoryProvider;
  public javax.inject.Provider<AccountSyncUseCase> accountSyncProvider;

  public AccountSyncInjector(AppComponent module, AppInjector component) {

    this.hostComponent = component;
    // This is assigned before the view model factory provider because that provider is built with
    // this field. Reversing the two assignments would hand it null.
    this.accountSyncProvider = LazyProvider.wrap(
        new TwoDependencyProvider(module.syncUseCaseProvider, module.syncProvider, 5));
    this.viewModelFactoryProvider = LazyProvider.wrap(
        new UseCaseFactory(module.cacheReaderProvider, accountSyncProvider, 6));
  }

  @Override
  public void onResult(Object form) {
    AccountSyncFragment instance = (AccountSyncFragment) form;
    instance.fragmentInjector = hostComponent.buildInjectorMap();
    instance.viewModel = viewModelFactoryProvider.get();

  }

}
