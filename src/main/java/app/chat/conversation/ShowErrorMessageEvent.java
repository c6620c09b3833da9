/*
 * An event carrying an error text for the UI to show; the recorder handler raises it with the
 * fatal_error string. Equality and hashing depend only on that text.
 */
package app.chat.conversation;

import app.livedata.ValueHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class ShowErrorMessageEvent extends ValueHolder<Unit> {
    public final String errorMessage;

    public final String toString() {
        return StringUtils.concat("ShowErrorMessage(errorMessage=", this.errorMessage, ")");
    }

    public ShowErrorMessageEvent(String str) {
        super(Unit.INSTANCE);
        vf.j_2.f(str, "errorMessage");
        this.errorMessage = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowErrorMessageEvent)) {
            return false;
        }
        return vf.j_2.a(this.errorMessage, ((ShowErrorMessageEvent) obj).errorMessage);
    }

    public final int hashCode() {
        // Delegates to the string's hash, consistent with equals comparing errorMessage.
        return this.errorMessage.hashCode();
    }
}
