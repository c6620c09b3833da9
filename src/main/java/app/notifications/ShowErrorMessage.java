package app.notifications;

import app.livedata.ValueHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The wrapped value is always jf.r_2.a; only errorMessage carries information.
 */
public final class ShowErrorMessage extends ValueHolder<Unit> {

    public final String errorMessage;

    public ShowErrorMessage(String errorMessage) {
        super(Unit.INSTANCE);
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.errorMessage = errorMessage;
    }

    /**
     * Equality uses errorMessage alone, so two events with the same text compare equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowErrorMessage)) {
            return false;
        }
        ShowErrorMessage showErrorMessage = (ShowErrorMessage) other;
        if (!Intrinsics.areEqual(this.errorMessage, showErrorMessage.errorMessage)) {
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
