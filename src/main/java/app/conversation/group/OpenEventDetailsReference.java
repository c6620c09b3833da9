/*
 * Exposes the view model's event-details navigation as a one-argument function taking an event id.
 * It reads the router, account type, conversation id and current group name from the view model at
 * call time and asks the router to navigate to the event details screen.
 */
package app.conversation.group;

import app.navigation.EventScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import o.chappme.chapp.android.data.entity.accounts.AccountType;

/**
 * Function reference to open the event details screen.
 */
public final class OpenEventDetailsReference extends FunctionReferenceImpl implements Function1 {
    public OpenEventDetailsReference(GroupConversationViewModel vm) {
        super(1, vm, GroupConversationViewModel.class, "openEventDetails", "openEventDetails(J)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        // The id arrives as any Number and is narrowed to long, so an Integer or a Long both work.
        long eventId = ((Number) p0).longValue();
        GroupConversationViewModel groupConversationViewModel = (GroupConversationViewModel) this.receiver;
        com.github.terrakok.cicerone.Router router = groupConversationViewModel.flowRouter;
        AccountType accountType = groupConversationViewModel.accountType;
        long groupId = groupConversationViewModel.conversationId;
        // The group name comes from the current view state when the call happens, and the
        // conversation id is passed as the group id; the last two arguments go through unchanged.
        router.navigateTo(EventScreens.eventDetails(accountType, ((GroupConversationViewModel.ViewState) groupConversationViewModel.getState()).getGroup().name, eventId, groupId, null, 16));
        return Unit.INSTANCE;
    }
}
