/*
 * Injects a SearchChatListFragment with three values. The first is the FeatureComponent's injector
 * map. The second is a new AccountViewModelFactory, the app.chatsearch class rather than the
 * app.chat.list one, over search and network use cases. The third is a main-flow factory taken
 * from module.createSessionHelper().
 */
package app.di;

import accounts.AccountNetworkUseCase;
import app.chatsearch.SearchChatListFragment;
import app.chatsearch.AccountViewModelFactory;
import app.conversation.domain.SearchChatsUseCase;

public final class SearchChatListMembersInjector implements dagger.android.AndroidInjector {

  public final AppComponent component;
  public final FeatureComponent module;

  public SearchChatListMembersInjector(AppComponent component, FeatureComponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public final void inject(Object instance) {
    SearchChatListFragment cast = (SearchChatListFragment) instance;
    cast.fragmentInjector = module.createInjectorMap();
    cast.searchListChatVmFactory =
        new AccountViewModelFactory(
            component.cacheReaderProvider.get(),
            new SearchChatsUseCase(component.retryProvider.get()),
            new AccountNetworkUseCase(component.syncUseCaseProvider.get()),
            component.locationProvider.get());
    cast.mainFlowVmFactory = module.createSessionHelper();
  }
}
