/*
 * An event asking the message list to scroll to its end, flagged with whether the trigger was the
 * user's own message.
 */
package app.chat.conversation;

import app.livedata.ValueHolder;
import kotlin.Unit;
import text.StringUtils;

public final class ScrollToBottomEvent extends ValueHolder<Unit> {
    public final boolean isMyMessage;

    public final String toString() {
        return StringUtils.concat("ScrollToBottom(isMyMessage=", this.isMyMessage, ")");
    }

    public ScrollToBottomEvent(boolean z) {
        super(Unit.INSTANCE);
        this.isMyMessage = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ScrollToBottomEvent) {
            return this.isMyMessage == ((ScrollToBottomEvent) obj).isMyMessage;
        }
        return false;
    }

    public final int hashCode() {
        // Gives 1 for true and 0 for false, matching equals, which compares only isMyMessage.
        boolean z = this.isMyMessage;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }
}
