/*
 * An error event for the place search that carries the text to show. The ValueHolder payload is
 * always Unit, so the message field is the only data, and equality and hashing use it alone.
 */
package app.location.search;

import app.livedata.ValueHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class ErrorUiEvent extends ValueHolder<Unit> {
    public final String message;

    public ErrorUiEvent(final String message) {
        super(Unit.INSTANCE);
        // A null message fails here, so hashCode never meets a null.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public String toString() {
        return StringUtils.format("ErrorUiEvent(message=", this.message, ")");
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorUiEvent)) {
            return false;
        }
        final ErrorUiEvent errorUiEvent = (ErrorUiEvent) o;
        return Intrinsics.areEqual(this.message, errorUiEvent.message);
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }
}
