/*
 * Dispatches one click to one of three handlers chosen by kind, and the two untyped fields carry
 * that handler's inputs. Kind 0 expects an EventMessageViewHolder and a GroupPlaceMessageUiEntity,
 * and raises the respond action anchored at the clicked view. Kind 1 expects a CreateEventFragment
 * and a MaterialTimePicker, and pushes the picked time into the fragment's view model. Any other
 * kind expects a Kotlin Function1 and an adapter-delegate holder, and passes the holder's current
 * item to the function.
 */
package app.chat.group2;

import android.graphics.PointF;
import android.view.View;

import app.chat.model2.GroupPlaceMessageUiEntity;
import app.util.UiHelpers;
import com.google.android.material.timepicker.MaterialTimePicker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.events.create.CreateEventFragment;
import ui.events.create.CreateEventsViewModel;

import java.text.SimpleDateFormat;

public final class ActionClickListener implements View.OnClickListener {
    public ActionClickListener(int kind, Object first, Object second) {

        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final Object first;
    public final Object second;

    /**
     * Selects the branch in onClick. first and second must match that branch's types; a mismatch
     * throws ClassCastException at click time, not at construction.
     */
    public final int kind;

    @Override
    public final void onClick(View v) {
      View view = v;
        int type = kind;
        Object item = null;
        switch (type) {
            case 0: {
                EventMessageViewHolder holder = (EventMessageViewHolder) first;
                GroupPlaceMessageUiEntity message = (GroupPlaceMessageUiEntity) second;

                // The Intrinsics checks throw NullPointerException with the given label when a
                // value is null.
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(message, "$message");
                PointF pointF = holder.pointerPosition;
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The anchor is the view's end edge and its bottom. The callback receives the
                // holder's own PointF rather than a new one, so each click overwrites the point
                // that an earlier callback was given.
                pointF.x = UiHelpers.getEndEdge(view);
                holder.pointerPosition.y = (float) view.getBottom();
                holder.onRespondAction.invoke(Long.valueOf(message.timestamp), message.readReceipts, view, holder.pointerPosition);
                return;
            }
            case 1: {
                CreateEventFragment fragment = (CreateEventFragment) first;
                MaterialTimePicker timePicker = (MaterialTimePicker) second;

                CreateEventFragment.Companion companion = CreateEventFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(timePicker, "$timePicker");
                // The start calendar is changed first and then read back through getTime. Because
                // of this order the formatted string reflects this pick, and the calendar keeps
                // the new hour and minute for later reads.
                CreateEventsViewModel viewModel = fragment.getViewModel();
                // getHour folds 24 to 0, so hour 24 becomes 0 while 0 to 23 pass through unchanged.
                int hour = timePicker.getHour();
                int minute = timePicker.getMinute();
                viewModel.getStartDateCalendar().set(11, hour);
                viewModel.getStartDateCalendar().set(12, minute);
                String formattedTime = ((SimpleDateFormat) viewModel.timeFormat.getValue()).format(viewModel.getStartDateCalendar().getTime());
                Intrinsics.checkNotNullExpressionValue(formattedTime, "timeFormat.format(startDateCalendar.time)");
                viewModel.sendAction(new CreateEventsViewModel.ViewAction.StartTimeAction(formattedTime));
                return;
            }
            default: {
                // The item is read at click time, so the function gets whatever the delegate
                // holder is bound to then, not what it held when the listener was created.
                Function1 onItemClick = (Function1) first;
                com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder this_adapterDelegateViewBinding = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) second;

                Intrinsics.checkNotNullParameter(onItemClick, "$onItemClick");
              Intrinsics.checkNotNullParameter(this_adapterDelegateViewBinding, "$this_adapterDelegateViewBinding");
              item = this_adapterDelegateViewBinding.getItem();
              onItemClick.invoke(item);
              return;
            }
        }
    }
}
