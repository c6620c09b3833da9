/*
 * A UI event that carries an error message for display, and the message must be non-null. Equality
 * and the hash code depend only on the message text, so two events with the same text compare
 * equal.
 */
package enterphone;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.livedata.ValueHolder;
import text.StringUtils;

public final class ErrorUiEvent extends ValueHolder<Unit> {
    public final String errorMessage;

    public ErrorUiEvent(String errorMessage) {
        super(Unit.INSTANCE);
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.errorMessage = errorMessage;
    }

    @Override
    public final String toString() {
        // For example, this yields "ErrorUiEvent(errorMessage=Please complete the captcha)".
        return StringUtils.concat("ErrorUiEvent(errorMessage=", this.errorMessage, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorUiEvent)) return false;

        ErrorUiEvent that = (ErrorUiEvent) other;

        if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // No null check is needed here because the constructor rejects a null message.
        return this.errorMessage.hashCode();
    }
}
