/*
 * Injects a SearchSharingFragment. The fragment injector map comes from the feature component, and
 * a new ChatSharingViewModelFactory is built around an AccountSearchUseCase.
 */
package app.di;

import app.chat.accountsearch.AccountSearchUseCase;
import app.callback2.Callback;
import chat.sharing.ChatSharingViewModelFactory;
import chat.sharing.SearchSharingFragment;

public final class SearchSharingInjector implements Callback {
    public final AppComponent component;
    public final FeatureComponent provider;

    @Override
    public final void onResult(final Object instance) {
        final SearchSharingFragment fragment = (SearchSharingFragment) instance;
        fragment.fragmentInjector = this.provider.createInjectorMap();
        // AccountSearchUseCase takes the conversation, chat, contact and account repositories in
        // that positional order; the factory also gets the router and the error message source.
        fragment.searchSharingVmFactory = new ChatSharingViewModelFactory(this.component.routerProvider.get(),
                new AccountSearchUseCase(this.component.conversationRepositoryProvider.get(), this.component.chatRepositoryProvider.get(),
                        this.component.contactRepositoryProvider.get(), this.component.accountRepositoryProvider.get()),
                this.component.errorMessageSourceProvider.get());
    }

    public SearchSharingInjector(final AppComponent component, final FeatureComponent provider) {
        this.component = component;
        this.provider = provider;
    }
}
