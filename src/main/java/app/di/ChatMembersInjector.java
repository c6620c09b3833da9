/*
 * Fills two fields of a ChatsFragment. Its fragment injector comes from the FeatureComponent's
 * map. Its list view-model factory is an AccountViewModelFactory built from the cache reader,
 * fifteen use cases, and notifier, location and crash-reporter objects. Each inject call builds a
 * new factory and new use cases, reading every component provider with get() at that moment.
 */
package app.di;

import accounts.AccountAvatarFlowUseCase;
import accounts.AccountNetworkUseCase;
import accounts.AccountsFlowUseCase;
import accounts.GetMuteSettingsUseCase;
import app.chat.list.AccountViewModelFactory;
import app.chat.list.ChatsFragment;
import app.chats.usecase.DeleteOrLeaveGroupUseCase;
import app.chat2.PinChatUseCase;
import app.conversation.domain.ChatsByAccountUseCase;
import app.conversation.domain.CheckAndUnMutedStateUseCase;
import app.conversation.domain.ClearChatUseCase;
import app.conversation.domain.GetAccountChatsUseCase;
import app.conversation.domain.MuteChatUseCase;
import app.conversation.domain.RequestInitialChatsUseCase;
import app.conversation.domain.UpdateChatReadStateUseCase;
import app.conversation.domain.UpdateGroupMessageReadStateUseCase;

public final class ChatMembersInjector implements dagger.android.AndroidInjector {

  public final AppComponent component;
  public final FeatureComponent module;

  public ChatMembersInjector(AppComponent component, FeatureComponent module) {
    this.component = component;
    this.module = module;
  }

  @Override
  public final void inject(Object instance) {
    // An instance that is not a ChatsFragment fails here with ClassCastException before any field
    // is set.
    ChatsFragment cast = (ChatsFragment) instance;
    cast.fragmentInjector = module.createInjectorMap();
    // Arguments are positional and must follow the factory constructor. Two different
    // ChatsByAccountUseCase classes, from app.conversation.domain and app.chats.usecase, both wrap
    // retryProvider's value. Each get() is a separate call; answerProvider, for example, is read
    // three times.
    cast.chatListVmFactory =
        new AccountViewModelFactory(
            component.cacheReaderProvider.get(),
            new AccountNetworkUseCase(component.syncUseCaseProvider.get()),
            new AccountsFlowUseCase(component.answerProvider.get()),
            new GetMuteSettingsUseCase(component.answerProvider.get()),
            new ChatsByAccountUseCase(component.retryProvider.get()),
            new AccountAvatarFlowUseCase(component.answerProvider.get()),
            new app.chats.usecase.ChatsByAccountUseCase(component.retryProvider.get()),
            new GetAccountChatsUseCase(component.retryProvider.get()),
            new MuteChatUseCase(
                component.reminderProvider.get(),
                component.networkProvider.get(),
                component.crashReporterProvider.get(),
                component.fetchUseCaseProvider.get()),
            new UpdateChatReadStateUseCase(
                component.retryProvider.get(), component.fetchUseCaseProvider.get()),
            new CheckAndUnMutedStateUseCase(
                component.networkProvider.get(),
                component.reminderProvider.get(),
                component.fetchUseCaseProvider.get(),
                component.retryProvider.get()),
            new UpdateGroupMessageReadStateUseCase(
                component.messageRepositoryProvider.get(),
                component.reminderProvider.get(),
                component.networkProvider.get()),
            new RequestInitialChatsUseCase(
                component.reminderProvider.get(),
                component.fetchUseCaseProvider.get(),
                component.syncUseCaseProvider.get(),
                component.locationProvider.get()),
            new ClearChatUseCase(component.messageRepositoryProvider.get()),
            new DeleteOrLeaveGroupUseCase(component.fetchUseCaseProvider.get()),
            new PinChatUseCase(component.retryProvider.get()),
            component.notifierProvider.get(),
            component.locationProvider.get(),
            component.crashReporterProvider.get());
  }
}
