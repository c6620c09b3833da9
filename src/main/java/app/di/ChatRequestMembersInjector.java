/*
 * Injects a ChatRequestFragment with the fragment injector map and a
 * PickGroupContactsViewModelFactory. The factory comes from a provider graph assembled once in the
 * constructor from the AppComponent's Provider objects, which are passed along unresolved rather
 * than read with get(). The graph is wrapped in DoubleCheck.provider, so the first inject builds
 * the factory and later injects through this same injector receive that same instance.
 */
package app.di;

import accounts.ServiceFactory;
import app.chat.request.ChatRequestFragment;
import app.chat.request.PickGroupContactsViewModelFactory;
import app.chat.request.PickGroupContactsViewModelFactoryProvider;
import app.conversation.domain.ChatUseCaseFactory;
import app.conversation.domain.MessageUseCaseFactory;
import app.conversation.domain.SwitchingUseCaseFactory;
import app.repository.RepositoryFactory;
import app.repository.UseCaseFactory;
import app.usecase.ServiceProviderFactory;
import app.usecase3.ProviderFactory;

public final class ChatRequestMembersInjector implements dagger.android.AndroidInjector {

  /**
   * Memoised by DoubleCheck; the sharing is per ChatRequestMembersInjector instance, not global.
   */
  public javax.inject.Provider<PickGroupContactsViewModelFactory> injector;
  public final FeatureComponent module;

  /**
   * component is only used to wire the graph here and is not kept as a field.
   */
  public ChatRequestMembersInjector(AppComponent component, FeatureComponent module) {
    this.module = module;
    // Nesting and argument order are positional and must match each constructor; the trailing
    // integers are passed as they stand.
    injector =
        dagger.internal.DoubleCheck.provider(
            new PickGroupContactsViewModelFactoryProvider(
                component.cacheReaderProvider,
                new ServiceFactory(component.syncProvider, 3),
                new SwitchingUseCaseFactory(
                    new MessageUseCaseFactory(
                        component.contentResolverProvider,
                        component.retryProvider,
                        component.messageRepositoryProvider,
                        component.syncUseCaseProvider,
                        component.locationProvider,
                        component.keyStoreProvider,
                        component.bookDaoProvider,
                        component.fileStoreProvider),
                    new ChatUseCaseFactory(
                        new UseCaseFactory(component.dispatcherProvider, component.dataSourceProvider, 5),
                        component.messageRepositoryProvider,
                        component.dataSourceProvider,
                        component.locationProvider,
                        component.syncProvider,
                        component.crashReporterProvider),
                    new ServiceProviderFactory(component.messageRepositoryProvider, 5),
                    1),
                new ServiceProviderFactory(component.retryProvider, 2),
                new ProviderFactory(
                    component.quizProvider,
                    component.dataSourceProvider,
                    component.fileStoreProvider,
                    component.locationProvider,
                    0),
                new ServiceFactory(component.quizProvider, 2),
                component.notifierProvider,
                new SwitchingUseCaseFactory(
                    component.sessionProvider, component.dataSourceProvider, component.dispatcherProvider, 0),
                component.crashReporterProvider,
                component.locationProvider,
                new RepositoryFactory(component.appContext, component.fileStoreProvider, 2)));
  }

  @Override
  public final void inject(Object instance) {
    ChatRequestFragment cast = (ChatRequestFragment) instance;
    cast.fragmentInjector = module.createInjectorMap();
    // Each inject reads the memoised factory, so every fragment injected by this injector shares
    // it.
    cast.vmFactory = injector.get();
  }
}
