/*
 * Event carrying an error text that is ready to show, compared and hashed by that text alone.
 */
package app.conversation.group;

import app.livedata.ValueHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class ShowErrorMessageUiEvent extends ValueHolder<Unit> {
    public final String errorMessage;

    public final String toString() {
        return StringUtils.concat("ShowErrorMessage(errorMessage=", this.errorMessage, ")");
    }

    /**
     * The text arrives already resolved; e.g. RecordAudioStateHandler passes a string resource it
     * has fetched through ResourceSource.
     */
    public ShowErrorMessageUiEvent(String errorMessage) {
        super(Unit.INSTANCE);
        vf.j_2.f(errorMessage, "errorMessage");
        this.errorMessage = errorMessage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowErrorMessageUiEvent)) {
            return false;
        }
        return vf.j_2.a(this.errorMessage, ((ShowErrorMessageUiEvent) obj).errorMessage);
    }

    public final int hashCode() {
        // Hash is the text's own hash, which keeps it in step with the text-only equality.
        return this.errorMessage.hashCode();
    }
}
