/*
 * A UI event carrying an error message. Equality, hashing and the text form use only the message,
 * so two events with the same message compare equal whatever their base value.
 */
package app.group.pickcontacts;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;
import app.livedata.ValueHolder;

public final class ErrorUiEvent extends ValueHolder<Unit> {

    public final String errorMessage;

    public ErrorUiEvent(String errorMessage) {
        // The base value is always Unit, so the message is the only thing that tells two events
        // apart.
        super(Unit.INSTANCE);
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.errorMessage = errorMessage;
    }

    /**
     * Kept consistent with equals, which also compares only errorMessage.
     */
    public int hashCode() {
        return this.errorMessage.hashCode();
    }

    public ErrorUiEvent() {
        this("");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorUiEvent)) {
            return false;
        }
        ErrorUiEvent errorUiEvent = (ErrorUiEvent) o;
        if (!Intrinsics.areEqual(this.errorMessage, errorUiEvent.errorMessage)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return StringUtils.concat("ErrorUiEvent(errorMessage=", this.errorMessage, ")");
    }
}
