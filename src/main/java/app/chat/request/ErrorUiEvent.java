/*
 * Wraps an error message as a UI event value whose equality, hash and text form depend on the
 * message alone; the base holder is given Unit as its payload.
 */
package app.chat.request;

import app.livedata.ValueHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorUiEvent extends ValueHolder<Unit> {
    public final String errorMessage;

    public ErrorUiEvent(final String errorMessage) {
        super(Unit.INSTANCE);
        vf.j_2.f(errorMessage, "errorMessage");
        this.errorMessage = errorMessage;
    }

    @Override
    public final String toString() {
        return "ErrorUiEvent(errorMessage=" + this.errorMessage + ")";
    }

    /**
     * Two separately created events carrying the same message text compare equal.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ErrorUiEvent)) {
            return false;
        } else {
            final ErrorUiEvent fiveUiEvent = (ErrorUiEvent)other;
            if (!vf.j_2.a(this.errorMessage, fiveUiEvent.errorMessage)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Hashes only the message, matching what equals compares.
     */
    @Override
    public final int hashCode() {
        return this.errorMessage.hashCode();
    }
}
