/*
 * Handles the click that opens the event editor: for a draft it only queues a no-op on the router,
 * otherwise it queues the edit screen for the view model's eventId.
 */
package app.event.groupdetail;

import android.view.View;

import o.chappme.chapp.android.data.entity.accounts.AccountType;
import app.pipeline.CommandQueue;
import app.model.GroupEvent;
import lambdas.ScreenCreator;
import screens.EventFactory;
import kotlin.jvm.internal.Intrinsics;

public final class JoinClickListener implements View.OnClickListener {
    public final EventDetailFragment fragment;

    public JoinClickListener(EventDetailFragment eventDetailFragment) {
        this.fragment = eventDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        EventDetailFragment eventDetailFragment = this.fragment;
        EventDetailViewModel viewModel = eventDetailFragment.getViewModel();
        if (viewModel.existingEvent != null) {
            viewModel.flowRouter.enqueueNoOp();
            return;
        }
        CommandQueue flowRouter = viewModel.flowRouter;
        AccountType accountType = viewModel.accountType;
        GroupEvent.EditEvent editEvent = new GroupEvent.EditEvent(viewModel.eventId);
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        // The edit screen is pushed with enqueueNext, unlike navigateToGroup, which uses
        // enqueueFinish.
        flowRouter.enqueueNext(EventFactory.Companion.create(new ScreenCreator(13, accountType, editEvent)));
    }
}
