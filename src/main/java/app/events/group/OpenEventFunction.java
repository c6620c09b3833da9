/*
 * Bound reference to the view model's openEvent, given to GroupEventAdapter as its item action.
 * Given an event id, it queues the event-details screen on the flow router, using the account
 * type, group name and group id stored in the view model.
 */
package app.events.group;

import app.navigation.EventScreens;

import function.UnaryFunction;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import app.screen.DelegatingRouter;

import kotlin.Unit;

import util.FunctionReferenceAdapter;

public final class OpenEventFunction extends FunctionReferenceAdapter implements UnaryFunction {
    public OpenEventFunction(GroupEventListViewModel groupEventListViewModel) {
        super(1, groupEventListViewModel, GroupEventListViewModel.class, "openEvent", "openEvent(J)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // The id arrives boxed as a Number and is unboxed to a long here.
        long eventId = ((Number) obj).longValue();
        GroupEventListViewModel groupEventListViewModel = (GroupEventListViewModel) this.receiver;
        DelegatingRouter router = groupEventListViewModel.flowRouter;
        AccountType accountType = groupEventListViewModel.accountType;
        long groupId = groupEventListViewModel.groupId;
        router.enqueueNext(EventScreens.eventDetails(accountType, groupEventListViewModel.groupName, eventId, groupId, null, 16));
        return Unit.INSTANCE;
    }
}
