/*
 * UI event that carries an error message for the edit-group screen, which shows it through the
 * fragment's message controller.
 */
package group.edit;

import app.livedata.ValueHolder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class ErrorUiEvent extends ValueHolder<Unit> {
    public final String errorMessage;

    public ErrorUiEvent(String errorMessage) {
        super(Unit.INSTANCE);
        vf.j_2.f(errorMessage, "errorMessage");
        this.errorMessage = errorMessage;
    }

    /**
     * Equality and hash depend only on errorMessage, so two events with the same text are equal
     * and hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorUiEvent)) {
            return false;
        }
        return vf.j_2.a(this.errorMessage, ((ErrorUiEvent) obj).errorMessage);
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
