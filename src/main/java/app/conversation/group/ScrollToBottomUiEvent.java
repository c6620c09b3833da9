/*
 * Event asking the list to scroll to its end, carrying one isMine flag that alone decides equality
 * and hash.
 */
package app.conversation.group;

import app.livedata.ValueHolder;
import kotlin.Unit;
import text.StringUtils;

public final class ScrollToBottomUiEvent extends ValueHolder<Unit> {
    public final boolean isMine;

    public final String toString() {
        return StringUtils.concat("ScrollToBottom(isMine=", this.isMine, ")");
    }

    public ScrollToBottomUiEvent(boolean isMine) {
        super(Unit.INSTANCE);
        this.isMine = isMine;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrollToBottomUiEvent)) {
            return false;
        }
        return this.isMine == ((ScrollToBottomUiEvent) obj).isMine;
    }

    public final int hashCode() {
        // Hash is 1 when isMine is true and 0 when false, so two equal events always hash alike.
        boolean mine = this.isMine;
        if (mine) {
            return 1;
        }
        return mine ? 1 : 0;
    }
}
