package ui.events.create;

import app.livedata.ValueHolder;
import kotlin.Unit;

/**
 * Asks the fragment to open the end date picker, preset to dateInMillis.
 */
public final class ShowEndDatePickerEvent extends ValueHolder<Unit> {
    public final long dateInMillis;

    public ShowEndDatePickerEvent(long dateInMillis) {
        super(Unit.INSTANCE);
        this.dateInMillis = dateInMillis;
    }
}
