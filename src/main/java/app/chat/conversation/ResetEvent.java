/*
 * A field-less reset event with one shared INSTANCE for callers to reuse.
 */
package app.chat.conversation;

import app.livedata.ValueHolder;
import kotlin.Unit;

public final class ResetEvent extends ValueHolder<Unit> {
    public static final ResetEvent INSTANCE = new ResetEvent();

    public ResetEvent() {
        super(Unit.INSTANCE);
    }
}
