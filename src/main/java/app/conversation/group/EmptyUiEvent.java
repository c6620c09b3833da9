/*
 * Data-free event that wraps Unit, with INSTANCE as a shared ready-made instance.
 */
package app.conversation.group;

import app.livedata.ValueHolder;
import kotlin.Unit;

public final class EmptyUiEvent extends ValueHolder<Unit> {
    public static final EmptyUiEvent INSTANCE = new EmptyUiEvent();

    public EmptyUiEvent() {
        super(Unit.INSTANCE);
    }
}
