/*
 * Singleton UI event with no payload; the edit-group screen answers it by showing the photo picker
 * sheet.
 */
package group.edit;

import app.livedata.ValueHolder;

import kotlin.Unit;

public final class DismissEvent extends ValueHolder<Unit> {
    public static final DismissEvent INSTANCE = new DismissEvent();

    public DismissEvent() {
        super(Unit.INSTANCE);
    }
}
