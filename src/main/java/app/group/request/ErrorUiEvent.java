/*
 * Carries an error message as a one-off UI event; the value that ValueHolder holds is always Unit,
 * so the message is the only data.
 */
package app.group.request;

import util.j_2;
import app.livedata.ValueHolder;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class ErrorUiEvent extends ValueHolder<Unit> {
    public final String errorMessage;

    public ErrorUiEvent(String str) {
        super(Unit.INSTANCE);
        j_2.f(str, "errorMessage");
        this.errorMessage = str;
    }

    /**
     * Two events are equal when their messages are equal, whatever the held value, and hashCode
     * uses the same message so equal events hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorUiEvent)) {
            return false;
        }
        return j_2.a(this.errorMessage, ((ErrorUiEvent) obj).errorMessage);
    }

    @Override
    public final int hashCode() {
        return this.errorMessage.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.concat("ErrorUiEvent(errorMessage=", this.errorMessage, ")");
    }
}
