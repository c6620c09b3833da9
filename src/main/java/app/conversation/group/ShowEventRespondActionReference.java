/*
 * Exposes the fragment's event-respond action as a four-argument function of event id, current
 * join status, view and tap point. Invoking it flips the user's answer for that event and starts a
 * coroutine in the view model's scope to send the new status.
 */
package app.conversation.group;

import android.graphics.PointF;
import android.view.View;

import app.event.JoinEventStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import coroutines.CoroutineHelpers;
import androidx.lifecycle.ViewModelKt;

public final class ShowEventRespondActionReference extends FunctionReferenceImpl implements Function4 {
    public ShowEventRespondActionReference(GroupDetailsFragment gf) {
        super(4, gf, GroupDetailsFragment.class, "showEventRespondAction", "showEventRespondAction(JLo/chappme/chapp/android/ui/events/common/JoinEventStatus;Landroid/view/View;Landroid/graphics/PointF;)V", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // The event id may arrive as any Number and is narrowed to long.
        long eventId = ((Number) p0).longValue();
        JoinEventStatus status = (JoinEventStatus) p1;
        View view = (View) p2;
        PointF point = (PointF) p3;
        // Status, view and point are all checked before anything runs, so a null in any of them
        // throws before a response is sent.
        Intrinsics.checkNotNullParameter(status, "p1");
        Intrinsics.checkNotNullParameter(view, "p2");
        Intrinsics.checkNotNullParameter(point, "p3");
        // The receiver is the fragment, so the view model is fetched from it on every call instead
        // of being held here.
        GroupDetailsFragment groupDetailsFragment = (GroupDetailsFragment) this.receiver;
        GroupConversationViewModel viewModel = groupDetailsFragment.getViewModel();
        // An event already answered with GO is reset, any other status becomes GO.
        JoinEventStatus go = JoinEventStatus.GO;
        JoinEventStatus newStatus = status == go ? JoinEventStatus.UNSET : go;
        // The response runs in the view model's scope, so it continues even if the popup or view
        // that triggered it goes away.
        CoroutineHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new RespondEventCoroutine(viewModel, eventId, newStatus, null), 3);
        return Unit.INSTANCE;
    }
}
