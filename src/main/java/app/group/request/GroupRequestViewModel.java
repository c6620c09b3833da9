/*
 * Holds a pending group request, meaning its profile, group and notification id, together with the
 * use cases that act on it. The initial state, and every state reduce returns, is a ViewState
 * built from that profile and group. The constructor subscribes to notification changes for the
 * profile's account type in viewModelScope. The fragment sets accepted and starts the accept and
 * reject tasks, and acceptGroupChatSuccess sends the user on to the joined group's chat.
 */
package app.group.request;

import ri.AnalyticsTracker;

import app.chats.usecase.DeleteLocalGroupUseCase;
import app.chats.usecase.GroupDetailsUseCase;
import app.chats.usecase.GroupInsertUseCase;
import app.chats.usecase.SetGroupAccountUseCase;

import app.contact.Group;
import app.contact.PublicProfile;

import app.conversation.domain.InsertTextMessageUseCase;

import app.error.ErrorMessageSource;

import app.resources.ResourceSource;

import app.screen.DelegatingRouter;

import app.ui3.BaseViewModel;
import app.ui3.UiState;
import app.ui3.ViewAction;

import app.usecase3.AccountTypeLookup;
import app.usecase3.DeleteNotificationByIdUseCase;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;

import util.j_2;
import app.usecase2.UseCase;
import screens.EventFactory;
import app.screen.GroupFragmentFactory;
import androidx.lifecycle.ViewModelKt;

public final class GroupRequestViewModel extends BaseViewModel {
    /**
     * Set to true by the fragment's accept click just before the accept task starts; no shown code
     * resets it.
     */
    public boolean accepted;
    public final UseCase<SetGroupAccountUseCase.Params, Group> acceptGroupRequestUseCase;
    public final AnalyticsTracker analyticsLogger;
    public final DeleteLocalGroupUseCase deleteLocalGroupUseCase;
    public final DeleteNotificationByIdUseCase deleteNotificationByIdUseCase;
    public final ErrorMessageSource errorResourceManager;
    public final Group group;
    public final DelegatingRouter flowRouter;
    public final long notificationsId;
    public final PublicProfile publicProfile;
    public final ResourceSource resourceProvider;
    public final UseCase<GroupDetailsUseCase.Params, Object> rejectGroupUseCase;
    public final GroupInsertUseCase saveGroupUseCase;
    public final InsertTextMessageUseCase saveWelcomeSystemMessageUseCase;

    /**
     * Screen state: the profile and group to show and a progress flag. The constructor always sets
     * inProgress to false, so every state built here has it false.
     */
    public static final class ViewState implements UiState {
        public final Group group;
        public final boolean inProgress;
        public final PublicProfile publicProfile;

        public ViewState(PublicProfile publicProfile2, Group group2) {
            j_2.f(publicProfile2, "publicProfile");
            j_2.f(group2, "group");
            this.publicProfile = publicProfile2;
            this.group = group2;
            this.inProgress = false;
        }

        /**
         * Equal only when the profile, the group and the progress flag all match.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ViewState)) {
                return false;
            }
            ViewState viewState = (ViewState) obj;
            if (!j_2.a(this.publicProfile, viewState.publicProfile)) {
                return false;
            }
            if (!j_2.a(this.group, viewState.group)) {
                return false;
            }
            return this.inProgress == viewState.inProgress;
        }

        @Override
        public final int hashCode() {
            // Combines the three fields with the usual 31 multiplier: a profile hash of 1, a group
            // hash of 2 and no progress give (1*31+2)*31+0 = 1023.
            return (((this.publicProfile.hashCode() * 31) + this.group.hashCode()) * 31) + (this.inProgress ? 1 : 0);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            // The label reads progress= although the field is inProgress, so anything that parses
            // this text must use that label.
            sb.append("ViewState(publicProfile=").append(this.publicProfile).append(", group=").append(this.group).append(", progress=");
            sb.append(this.inProgress).append(")");
            return sb.toString();
        }
    }

    public GroupRequestViewModel(long notificationsId, PublicProfile publicProfile2, Group group2, DelegatingRouter delegatingRouter, AccountTypeLookup observeNotificationsUseCase, SetGroupAccountUseCase acceptGroupRequestUseCase2, GroupDetailsUseCase rejectGroupUseCase2, GroupInsertUseCase saveGroupUseCase2, InsertTextMessageUseCase saveWelcomeSystemMessageUseCase2, DeleteLocalGroupUseCase deleteLocalGroupUseCase2, DeleteNotificationByIdUseCase deleteNotificationByIdUseCase2, ErrorMessageSource errorResourceManager2, ResourceSource resourceProvider2, AnalyticsTracker analyticsLogger2) {
        // The initial state is built from the profile and group before any other constructor line
        // runs.
        super(new ViewState(publicProfile2, group2));
        j_2.f(publicProfile2, "publicProfile");
        j_2.f(group2, "group");
        j_2.f(delegatingRouter, "flowRouter");
        j_2.f(observeNotificationsUseCase, "observeNotificationsUseCase");
        j_2.f(acceptGroupRequestUseCase2, "acceptGroupRequestUseCase");
        j_2.f(rejectGroupUseCase2, "rejectGroupUseCase");
        j_2.f(saveGroupUseCase2, "saveGroupUseCase");
        j_2.f(saveWelcomeSystemMessageUseCase2, "saveWelcomeSystemMessageUseCase");
        j_2.f(deleteLocalGroupUseCase2, "deleteLocalGroupUseCase");
        j_2.f(deleteNotificationByIdUseCase2, "deleteNotificationByIdUseCase");
        j_2.f(errorResourceManager2, "errorResourceManager");
        j_2.f(resourceProvider2, "resourceProvider");
        j_2.f(analyticsLogger2, "analyticsLogger");
        this.notificationsId = notificationsId;
        this.publicProfile = publicProfile2;
        this.group = group2;
        this.flowRouter = delegatingRouter;
        this.acceptGroupRequestUseCase = acceptGroupRequestUseCase2;
        this.rejectGroupUseCase = rejectGroupUseCase2;
        this.saveGroupUseCase = saveGroupUseCase2;
        this.saveWelcomeSystemMessageUseCase = saveWelcomeSystemMessageUseCase2;
        this.deleteLocalGroupUseCase = deleteLocalGroupUseCase2;
        this.deleteNotificationByIdUseCase = deleteNotificationByIdUseCase2;
        this.errorResourceManager = errorResourceManager2;
        this.resourceProvider = resourceProvider2;
        this.analyticsLogger = analyticsLogger2;
        // distinctUntilChanged drops equal neighbours and drop(1) then skips the first value, so
        // emissions A, A, B, B, C reach the handler as B, C only.
        Flow notifications = FlowKt.drop(FlowKt.distinctUntilChanged(new app.usecase2.FlowUseCase(observeNotificationsUseCase.observe(publicProfile2.accountType))), 1);
        ListenNotificationsChanges listenNotificationsChanges = new ListenNotificationsChanges(this, null);
        // The collection lives in viewModelScope and ends when the view model is cleared.
        FlowKt.launchIn(FlowKt.onEach(notifications, listenNotificationsChanges), ViewModelKt.getViewModelScope(this));
    }

    /** AcceptGroupCoroutine reads the local group insert as groupInsertUseCase. */
    public final UseCase<Group, Long> getGroupInsertUseCase() {
        // Returns the same instance as saveGroupUseCase, typed as a UseCase from Group to Long.
        return this.saveGroupUseCase;
    }

    /** AcceptGroupCoroutine reads the welcome message insert as insertTextMessageUseCase. */
    public final InsertTextMessageUseCase getInsertTextMessageUseCase() {
        return this.saveWelcomeSystemMessageUseCase;
    }

    /**
     * The joined group is stored locally under groupChatId: its chat replaces this screen.
     */
    public final void acceptGroupChatSuccess(long groupChatId) {
        // Builds a chat screen event for the profile's account type and the given chat id, and
        // hands it to the router's enqueueFirst.
        flowRouter.enqueueFirst(EventFactory.Companion.create(new GroupFragmentFactory(publicProfile.accountType, groupChatId, null)));
    }

    @Override
    public final UiState reduce(ViewAction viewAction) {
        j_2.f(viewAction, "viewAction");
        // Ignores the action: every action yields a fresh ViewState equal to the initial one, with
        // inProgress false.
        return new ViewState(this.publicProfile, this.group);
    }
}
