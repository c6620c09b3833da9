/*
 * Unit-valued event that makes the create-event screen open the cover photo picker sheet; INSTANCE
 * is a shared instance for posting it.
 */
package ui.events.create;

import app.livedata.ValueHolder;
import kotlin.Unit;

public final class ShowDialogEvent extends ValueHolder<Unit> {
    public static final ShowDialogEvent INSTANCE = new ShowDialogEvent();

    public ShowDialogEvent() {
        super(Unit.INSTANCE);
    }
}
