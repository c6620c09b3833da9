package ui.events.create;

import app.livedata.ValueHolder;
import kotlin.Unit;

/**
 * Asks the fragment to open the start date picker, preset to dateInMillis.
 */
public final class ShowStartDatePickerEvent extends ValueHolder<Unit> {
    public final long dateInMillis;

    public ShowStartDatePickerEvent(long dateInMillis) {
        super(Unit.INSTANCE);
        this.dateInMillis = dateInMillis;
    }
}
