/*
 * Injects a DeleteAccountFragment. onResult sets its injector map from the feature component, then
 * gathers a router, account repository, session, file store, database and notifier from the
 * application components. It builds the fragment's view model factory with three use cases created
 * for this injection.
 */
package app.di;

import accounts.ClearAccountsUseCase;
import app.account.delete.DeleteAccountFragment;
import app.account.delete.DeleteAccountViewModelFactory;
import app.auth.usecase.ChapFilesUseCase;
import app.callback2.Callback;
import app.data.repository.AccountMuteRepository;
import app.data.repository.AccountSession;
import app.files.FileStore;
import app.screen.DelegatingRouter;
import app.usecase.ClearDatabaseUseCase;

public final class DeleteAccountInjector implements Callback {

  public final AppComponent module;
  public final HostActivityComponent component;
  public final FeatureComponent componentProvider;

  public DeleteAccountInjector(AppComponent module, HostActivityComponent component,
      FeatureComponent componentProvider) {

    this.module = module;
    this.component = component;
    this.componentProvider = componentProvider;
  }


  @Override
  public void onResult(Object vm) {
    DeleteAccountFragment instance = (DeleteAccountFragment) vm;
    instance.fragmentInjector = componentProvider.createInjectorMap();
    DelegatingRouter router = module.cacheReaderProvider.get();
    AccountMuteRepository repository = module.answerProvider.get();
    // The session, file store and database come from the host component's appComponent. The
    // router, repository and notifier come from the module field.
    AccountSession accountSession =
        component.appComponent.syncUseCaseProvider.get();
    FileStore store = component.appComponent.fileStoreProvider.get();

    // Arguments are positional, so their order here must match the factory constructor's.
    instance.viewModelFactory = new DeleteAccountViewModelFactory(
        router,
        new ClearAccountsUseCase(repository),
        new ChapFilesUseCase(accountSession, store),
        new ClearDatabaseUseCase(component.appComponent.chappDatabaseProvider.get()),
        module.notifierProvider.get());
  }
}
