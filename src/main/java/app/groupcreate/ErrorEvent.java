/*
 * One-shot UI event carrying a message that EventHandler shows through the fragment's message
 * controller; the wrapped value is always Unit.
 */
package app.groupcreate;

import app.livedata.ValueHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorEvent extends ValueHolder<Unit> {
    public final String message;

    public ErrorEvent(String str) {
        super(Unit.INSTANCE);
        this.message = str;
    }

    @Override
    public final String toString() {
        return "ErrorUiEvent(errorMessage=" + this.message + ")";
    }

    /**
     * Equality and hash use only the message, so two events with the same text are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorEvent)) {
            return false;
        }
        ErrorEvent errorEvent = (ErrorEvent) obj;
        if (!vf.j_2.a(this.message, errorEvent.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }
}
