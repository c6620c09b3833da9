/*
 * One-off event value that carries an error message to the view. Its held value is Unit, and it
 * compares, hashes and prints by the message alone, so two events with the same text are equal.
 */
package app.notifications;

import app.livedata.ValueHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorMessage extends ValueHolder<Unit> {

    public final String errorMessage;

    public ShowErrorMessage(String errorMessage) {
        super(Unit.INSTANCE);
        vf.j_2.f(errorMessage, "errorMessage");
        this.errorMessage = errorMessage;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowErrorMessage)) {
            return false;
        }
        ShowErrorMessage showErrorMessage = (ShowErrorMessage) other;
        if (!vf.j_2.a(this.errorMessage, showErrorMessage.errorMessage)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.errorMessage.hashCode();
    }

    public String toString() {
        return "ShowErrorMessage(errorMessage=" + this.errorMessage + ")";
    }
}
