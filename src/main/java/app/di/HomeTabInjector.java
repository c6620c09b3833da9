/*
 * Injects a home tab fragment with an injector map and three factories. The map and the main flow
 * view model factory come from the feature component, and the navigation factory comes from the
 * host activity component. The home tab view model factory is built here from eleven arguments,
 * nine of them objects wrapped around app component providers.
 */
package app.di;

import accounts.AccountsFlowUseCase;
import accounts.GetMuteSettingsUseCase;
import app.usecase3.AccountTypeDetails;
import app.callback2.Callback;
import app.chat2.MessageRepositoryClearer;
import app.chats.usecase.ChatsOfAccountTypeUseCase;
import app.conversation.domain.ChatCountUseCase;
import app.conversation.domain.ChatsByTypeUseCase;
import app.fcm.FcmTokenUpdater;
import app.home.HomeTabFragment;
import app.home.HomeTabViewModelFactory;
import app.socket.SocketConnector;

final class HomeTabInjector implements Callback {
    private final AppComponent component;
    /**
     * The feature component, named parentScope here, supplies the injector map and the session
     * helper.
     */
    private final FeatureComponent parentScope;
    /**
     * In this class the host activity component is used only for the navigation factory.
     */
    private final HostActivityComponent scope;

    HomeTabInjector(AppComponent appComponent, HostActivityComponent hostActivityComponent, FeatureComponent featureComponent) {
        this.component = appComponent;
        this.scope = hostActivityComponent;
        this.parentScope = featureComponent;
    }

    @Override
    public void onResult(Object obj) {
        HomeTabFragment homeTabFragment = (HomeTabFragment) obj;
        homeTabFragment.fragmentInjector = this.parentScope.createInjectorMap();
        // Nine of the eleven arguments are objects created on this call. Only the
        // cacheModuleProvider and cacheReaderProvider values are passed through directly, and
        // answerProvider and retryProvider are each read twice.
        homeTabFragment.homeTabVmFactory = new HomeTabViewModelFactory(new AccountsFlowUseCase(this.component.answerProvider.get()), new FcmTokenUpdater(this.component.resourceProvider.get(), this.component.syncUseCaseProvider.get()), new GetMuteSettingsUseCase(this.component.answerProvider.get()), new AccountTypeDetails(this.component.quizProvider.get()), new ChatsByTypeUseCase(this.component.retryProvider.get()), new ChatsOfAccountTypeUseCase(this.component.retryProvider.get()), new ChatCountUseCase(this.component.chatCountSourceProvider.get()), new MessageRepositoryClearer(this.component.messageStoreProvider.get()), this.component.cacheModuleProvider.get(), this.component.cacheReaderProvider.get(), new SocketConnector(this.component.reminderProvider.get()));
        homeTabFragment.mainFlowVmFactory = this.parentScope.createSessionHelper();
        homeTabFragment.mainNavigationFactory = this.scope.createDatabaseHelper();
    }
}
