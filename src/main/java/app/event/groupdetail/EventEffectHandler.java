/*
 * Turns one-shot UI events from the view model into effects on EventDetailFragment. An error is
 * shown through the fragment's message controller. A private event is set as a fragment result,
 * after which the screen moves to its group, and the confirm event opens an alert dialog. Any
 * other event type does nothing, and each call returns Unit.
 */
package app.event.groupdetail;

import androidx.fragment.app.FragmentKt;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.event.Event;
import app.livedata.ValueHolder;
import androidx.core.os.BundleKt;
import callbacks.FragmentClickListener;
import kotlin.Pair;
import kotlin.Unit;
import function.UnaryFunction;
import messages.MessageHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventEffectHandler extends Lambda implements UnaryFunction {
    public final EventDetailFragment fragment;

    public EventEffectHandler(EventDetailFragment eventDetailFragment) {
        super(1);
        this.fragment = eventDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ValueHolder valueHolder = (ValueHolder) obj;
        // A null event fails here before any branch runs.
        Intrinsics.checkNotNullParameter(valueHolder, "event");
        if (valueHolder instanceof ShowErrorEvent) {
            EventDetailFragment eventDetailFragment = this.fragment;
            MessageHelper.showError(eventDetailFragment.getMessageController(), ((ShowErrorEvent) valueHolder).errorMessage);
        } else if (valueHolder instanceof ShowPrivateEvent) {
            EventDetailFragment eventDetailFragment2 = this.fragment;
            Event event = ((ShowPrivateEvent) valueHolder).privateEvent;
            // The event goes into the result bundle under the send-event id key, and the result is
            // set before navigateToGroup queues the group screen.
            FragmentKt.setFragmentResult(eventDetailFragment2, "o.chappme.chapp.android.ui.events.create.EventDetailFragment.RESULT_SEND_EVENT",
                    BundleKt.bundleOf(new Pair<>("o.chappme.chapp.android.ui.events.create.EventDetailFragment.ARG_SEND_EVENT_ID", event)));
            eventDetailFragment2.getViewModel().navigateToGroup();
        } else if (valueHolder instanceof ShowConfirmDialogEvent) {
            Fragment eventDetailFragment3 = this.fragment;
            // The title, message and button texts come from string resources. The negative button
            // gets DialogClickListener(0), and the positive one gets FragmentClickListener bound
            // to this fragment with 4; those classes define what each click does.
            AlertDialog.Builder builder = new AlertDialog.Builder(eventDetailFragment3.requireContext()).setTitle(eventDetailFragment3.getString(2131886129));
            String message = eventDetailFragment3.getString(2131886141);
            builder.setMessage(message);
            String negativeText = eventDetailFragment3.getResources().getString(2131886139);
            DialogClickListener dialogClickListener = new DialogClickListener(0);
            builder.setNegativeButton(negativeText, dialogClickListener);
            String string = eventDetailFragment3.getResources().getString(2131886219);
            FragmentClickListener fragmentClickListener = new FragmentClickListener(eventDetailFragment3, 4);
            builder.setPositiveButton(string, fragmentClickListener);
            builder.create().show();
        }
        return Unit.INSTANCE;
    }
}
