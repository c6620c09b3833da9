/*
 * A one-shot UI event that carries an error message and wraps Unit in its ValueHolder base.
 * Equality and hash code depend only on the message, so two events with the same text are equal.
 */
package app.chat.groupinfo;

import kotlin.Unit;
import app.livedata.ValueHolder;
import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorUiEvent extends ValueHolder<Unit> {
    public final String errorMessage;

    public ErrorUiEvent() {
        this("");
    }

    @Override
    public final String toString() {
        return StringUtils.concat("ErrorUiEvent(errorMessage=", this.errorMessage, ")");
    }

    public ErrorUiEvent(String str) {
        super(Unit.INSTANCE);
        this.errorMessage = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // areEqual also compares null messages without throwing.
        return (obj instanceof ErrorUiEvent) && Intrinsics.areEqual(this.errorMessage, ((ErrorUiEvent) obj).errorMessage);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if errorMessage is null, because hashCode is called on it
        // directly.
        return this.errorMessage.hashCode();
    }
}
