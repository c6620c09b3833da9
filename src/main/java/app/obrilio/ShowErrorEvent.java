/*
 * One-off event carrying an error message to show. The message is both its held value and its
 * field. Equality, hashing and the text form all use the message alone.
 */
package app.obrilio;

import app.livedata.ValueHolder;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class ShowErrorEvent extends ValueHolder<String> {
    public final String errorMessage;

    public ShowErrorEvent(String errorMessage) {
        super(errorMessage);
        vf.j_2.f(errorMessage, "errorMessage");
        this.errorMessage = errorMessage;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowErrorEvent)) {
            return false;
        }
        if (!vf.j_2.a(this.errorMessage, ((ShowErrorEvent) other).errorMessage)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.errorMessage.hashCode();
    }

    public String toString() {
        return StringUtils.concat("ShowError(errorMessage=", this.errorMessage, ")");
    }
}
