/*
 * Event carrying a message that the create-event screen shows as an error; the value it wraps is
 * Unit.
 */
package ui.events.create;

import app.livedata.ValueHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorEvent extends ValueHolder<Unit> {
    public final String errorMessage;

    public ErrorEvent(String errorMessage) {
        super(Unit.INSTANCE);
        // A null message is rejected here with a NullPointerException, so the error branch can
        // show the message without checking.
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.errorMessage = errorMessage;
    }
}
