/*
 * A shared UI event that carries no data beyond Unit; INSTANCE is created once when the class
 * loads.
 */
package enterphone;

import kotlin.Unit;
import app.livedata.ValueHolder;

public final class EmptyUiEvent extends ValueHolder<Unit> {
    public static final EmptyUiEvent INSTANCE;

    static {
        EmptyUiEvent emptyUiEvent = new EmptyUiEvent();

        INSTANCE = emptyUiEvent;
    }

    public EmptyUiEvent() {
        super(Unit.INSTANCE);
    }
}
