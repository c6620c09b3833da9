/*
 * A field-less dismiss event; INSTANCE is one shared instance, though the public constructor
 * allows others.
 */
package app.chat.conversation;

import app.livedata.ValueHolder;
import kotlin.Unit;

public final class DismissEvent extends ValueHolder<Unit> {
    public static final DismissEvent INSTANCE = new DismissEvent();

    public DismissEvent() {
        super(Unit.INSTANCE);
    }
}
