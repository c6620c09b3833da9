/*
 * Carries an error message to show as a one-off UI event, with Unit as the payload of the base
 * holder.
 */
package app.account.delete;

import app.livedata.ValueHolder;

import kotlin.Unit;

import util.j_2;

public final class ErrorUiEvent extends ValueHolder<Unit> {
    public final String errorMessage;

    public String toString() {
        return "ErrorUiEvent(errorMessage=" + errorMessage + ")";
    }

    /**
     * Equality and hash depend only on the message, so two events with the same text compare
     * equal.
     */
    public int hashCode() {
        return errorMessage.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ErrorUiEvent)) {
            return false;
        } else {
            ErrorUiEvent event = (ErrorUiEvent)other;
            return j_2.a(errorMessage, event.errorMessage);
        }
    }

    public ErrorUiEvent(String errorMessage) {
        super(Unit.INSTANCE);
        j_2.f(errorMessage, "errorMessage");
        this.errorMessage = errorMessage;
    }
}
