/*
 * Turns navigation callbacks from HostUiController into calls on the host activity's view models,
 * reading them from the activity at call time. Profile and group selections go through
 * HostViewModel as OpenChatWithUserUiEvent and OpenGroupUiEvent, and are skipped when that chat or
 * group is already open. These are the event types HostEventHandler turns into showProfile and
 * switchAccount calls. Opening a chat, a chat with a user or a workspace calls AccountsViewModel
 * directly, with false as the last argument.
 */
package app.host;

import app.contact.Group;
import app.contact.PublicProfile;
import app.notification.HostUiController;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.ui.host.HostActivity;

public final class HostNavigator implements HostUiController.HostNavigationListener {
    public final HostActivity activity;

    @Override
    public final void onProfileSelected(PublicProfile publicProfile) {
        Intrinsics.checkNotNullParameter(publicProfile, "profile");
        HostActivity hostActivity = this.activity;
        KProperty<Object>[] properties = HostActivity.delegatedProperties;
        HostViewModel hostViewModel = hostActivity.getHostViewModel();
        hostViewModel.getClass();
        // Only navigates when the profile differs from the one currently open.
        if (hostViewModel.currentChat.getProfileId() != publicProfile.getRemoteId()) {
            hostViewModel.sendEvent(new OpenChatWithUserUiEvent(publicProfile));
        }
    }

    @Override
    public final void onOpenChat(long chatId, long groupId, PublicProfile publicProfile) {
        HostActivity hostActivity = this.activity;
        KProperty<Object>[] properties = HostActivity.delegatedProperties;
        // The profile is not null-checked here, and it moves to the first argument ahead of the
        // two ids.
        hostActivity.getNavigationViewModel().openChat(publicProfile, chatId, groupId, false);
    }

    @Override
    public final void onAccountTypeSelected(AccountType accountType) {
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        HostActivity hostActivity = this.activity;
        KProperty<Object>[] properties = HostActivity.delegatedProperties;
        hostActivity.getNavigationViewModel().openWorkspace(accountType, false);
    }

    @Override
    public final void onOpenChatWithUser(long chatId, Group group, PublicProfile publicProfile) {
        HostActivity hostActivity = this.activity;
        KProperty<Object>[] properties = HostActivity.delegatedProperties;
        // The group is likewise passed on without a null check.
        hostActivity.getNavigationViewModel().openChatWithUser(publicProfile, group, chatId, false);
    }

    @Override
    public final void onAccountTypeChanged(long groupId, AccountType accountType) {
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        HostActivity hostActivity = this.activity;
        KProperty<Object>[] properties = HostActivity.delegatedProperties;
        HostViewModel hostViewModel = hostActivity.getHostViewModel();
        hostViewModel.getClass();
        // Only navigates when the group differs from the one currently open.
        if (hostViewModel.currentChat.getGroupId() != groupId) {
            hostViewModel.sendEvent(new OpenGroupUiEvent(groupId, accountType));
        }
    }

    /**
     * Holds the activity only; the navigator keeps no state of its own.
     */
    public HostNavigator(HostActivity hostActivity) {
        this.activity = hostActivity;
    }
}
