/*
 * Event telling the fragment to mark one name input as invalid. isFirstName selects the first-name
 * or last-name layout, and failedMessage is the error text shown. Two events are equal only when
 * both fields match.
 */
package app.onboarding.personalprofile;

import kotlin.Unit;

import app.livedata.ValueHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorInputEvent extends ValueHolder<Unit> {
    public final String failedMessage;
    public final boolean isFirstName;

    public ShowErrorInputEvent(String failedMessage, boolean isFirstName) {
        super(Unit.INSTANCE);
        vf.j_2.f(failedMessage, "failedMessage");
        this.isFirstName = isFirstName;
        this.failedMessage = failedMessage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowErrorInputEvent)) {
            return false;
        }
        ShowErrorInputEvent showErrorInputEvent = (ShowErrorInputEvent) obj;
        if (this.isFirstName == showErrorInputEvent.isFirstName && vf.j_2.a(this.failedMessage, showErrorInputEvent.failedMessage)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        boolean firstName = this.isFirstName;
        if (firstName) {
            firstName = true;
        }
        // The flag adds 31 when true and 0 when false. Two events with the same message but
        // different flags therefore hash 31 apart.
        return this.failedMessage.hashCode() + ((firstName ? 1 : 0) * 31);
    }

    public final String toString() {
        return "ShowErrorInput(isFirstName=" + this.isFirstName + ", failedMessage=" + this.failedMessage + ")";
    }
}
