/*
 * Wraps EventDetailFragment's calendar action as a one-argument function object. invoke takes an
 * AddToCalendarUiEntity and builds an INSERT intent aimed at the calendar provider's events URI,
 * carrying the event's title, location, begin time and end time. It then starts that intent from
 * the fragment held as the receiver.
 */
package app.event.groupdetail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.CalendarContract;

import ui.entity.AddToCalendarUiEntity;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AddToCalendarFunction extends FunctionReferenceImpl implements Function1 {
    public AddToCalendarFunction(EventDetailFragment eventDetailFragment) {
        // The receiver is the fragment that later starts the activity, and arity 1 matches
        // Function1.
        super(1, eventDetailFragment, EventDetailFragment.class, "addToCalendar", "addToCalendar(Lo/chappme/chapp/android/ui/events/detail/entity/AddToCalendarUiEntity;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // The generic entry casts its argument, so a value of any other type fails with
        // ClassCastException before an intent is built.
        invoke((AddToCalendarUiEntity) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(AddToCalendarUiEntity addToCalendarUiEntity) {
        vf.j_2.f(addToCalendarUiEntity, "p0");
        EventDetailFragment eventDetailFragment = (EventDetailFragment) this.receiver;
        EventDetailFragment.Companion companion = EventDetailFragment.Companion;
        eventDetailFragment.getClass();
        Intent intent = new Intent("android.intent.action.INSERT");
        intent.setData(CalendarContract.Events.CONTENT_URI);
        intent.putExtra("title", addToCalendarUiEntity.title);
        intent.putExtra("eventLocation", addToCalendarUiEntity.location);
        intent.putExtra("beginTime", addToCalendarUiEntity.startTime);
        intent.putExtra("endTime", addToCalendarUiEntity.endTime);
        // If no app on the device handles calendar inserts, the ActivityNotFoundException is
        // swallowed, so the tap does nothing instead of crashing.
        try {
            eventDetailFragment.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
        }
    }
}
