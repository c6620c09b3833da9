/*
 * One-off UI event carrying an error message to show, with value equality and hashing based on the
 * message alone.
 */
package app.chat.list;

import app.livedata.ValueHolder;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorUiEvent extends ValueHolder<Unit> {
    public final String errorMessage;

    @Override
    public final String toString() {
        return "ErrorUiEvent(errorMessage=" + errorMessage + ')';
    }

    @Override
    public final int hashCode() {
        return this.errorMessage.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof ErrorUiEvent)) {
            return false;
        } else {
            ErrorUiEvent other = (ErrorUiEvent)o;
            return Intrinsics.areEqual(this.errorMessage, other.errorMessage);
        }
    }

    public ErrorUiEvent(String errorMessage) {
        // The held value is just Unit; handlers read errorMessage instead.
        super(Unit.INSTANCE);
        // A null message is rejected here, which is what lets hashCode call errorMessage.hashCode
        // without a null check.
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.errorMessage = errorMessage;
    }

}
