/*
 * Injects a GroupInfoFragment. It sets the fragment injector map from the feature component and
 * builds a new GroupInfoViewModelFactory whose use cases each wrap a repository taken from the app
 * component. Nothing is cached between calls, so each onResult builds a fresh set of use cases.
 */
package app.di;

import accounts.AccountNetworkUseCase;
import app.callback2.Callback;
import app.chat.groupinfo.GroupInfoFragment;
import app.chat.groupinfo.GroupInfoViewModelFactory;
import app.chat.groupinfo.UnMuteGroupUseCase;
import app.chats.usecase.ChatByIdUseCase;
import app.chats.usecase.DeleteLocalGroupUseCase;
import app.chats.usecase.DeleteMemberFromGroupUseCase;
import app.chats.usecase.GetGroupByIdUseCase;
import app.chats.usecase.GroupAccountRemoveUseCase;
import app.conversation.domain.MuteChatUseCase;

public final class GroupInfoInjector implements Callback {
    public final AppComponent component;
    public final FeatureComponent provider;

    @Override
    public final void onResult(final Object instance) {
        // The cast throws ClassCastException if the callback is given any other object.
        final GroupInfoFragment fragment = (GroupInfoFragment) instance;
        fragment.fragmentInjector = this.provider.createInjectorMap();
        // Arguments are positional and must keep the GroupInfoViewModelFactory constructor's
        // order. The chat repository provider is asked once for each use case that needs it rather
        // than once overall. MuteChatUseCase also takes the notification helper, time source and
        // analytics tracker.
        fragment.groupInfoVmFactory = new GroupInfoViewModelFactory(this.component.routerProvider.get(),
                new GroupAccountRemoveUseCase(this.component.chatRepositoryProvider.get()),
                new DeleteLocalGroupUseCase(this.component.chatRepositoryProvider.get()),
                new app.chats.usecase.GetGroupByIdUseCase2(this.component.chatRepositoryProvider.get()),
                new AccountNetworkUseCase(this.component.accountRepositoryProvider.get()),
                new DeleteMemberFromGroupUseCase(this.component.chatRepositoryProvider.get()),
                new ChatByIdUseCase(this.component.chatRepositoryProvider.get()),
                new MuteChatUseCase(this.component.notificationHelperProvider.get(), this.component.timeSourceProvider.get(),
                        this.component.analyticsTrackerProvider.get(), this.component.chatRepositoryProvider.get()),
                new UnMuteGroupUseCase(this.component.chatRepositoryProvider.get()), this.component.resourceSourceProvider.get(),
                this.component.errorMessageSourceProvider.get(), this.component.analyticsTrackerProvider.get());
    }

    public GroupInfoInjector(final AppComponent component, final FeatureComponent provider) {
        this.component = component;
        this.provider = provider;
    }
}
