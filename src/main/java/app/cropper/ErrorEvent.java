/*
 * A one-off event holding a user-facing error message, both as its ValueHolder value and in the
 * error field; ViewEventHandler shows it through the message controller. Two events with the same
 * text are equal and hash alike.
 */
package app.cropper;

import app.livedata.ValueHolder;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorEvent extends ValueHolder<String> {
    public final String error;

    @Override
    public final String toString() {
        return StringUtils.concat("Error(error=", this.error, ")");
    }

    public ErrorEvent(String error) {
        super(error);
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.error, ((ErrorEvent) obj).error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }
}
