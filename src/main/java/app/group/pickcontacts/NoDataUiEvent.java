/*
 * A marker event with no payload; INSTANCE offers a shared one, and handlers recognise it only by
 * its type.
 */
package app.group.pickcontacts;

import kotlin.Unit;

import app.livedata.ValueHolder;

public final class NoDataUiEvent extends ValueHolder<Unit> {
    public static final NoDataUiEvent INSTANCE = new NoDataUiEvent();
    public NoDataUiEvent() {
        super(Unit.INSTANCE);
    }
}
