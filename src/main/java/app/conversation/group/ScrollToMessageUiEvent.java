/*
 * Event asking the list to scroll to an adapter position, compared and hashed by that position
 * alone.
 */
package app.conversation.group;

import app.livedata.ValueHolder;
import kotlin.Unit;
import text.StringUtils;

public final class ScrollToMessageUiEvent extends ValueHolder<Unit> {
    public final int messagePosition;

    public final String toString() {
        return StringUtils.concat("ScrollToMessage(messagePosition=", this.messagePosition, ")");
    }

    /**
     * The position is stored without any range check, so negative values or values past the end
     * are kept as given.
     */
    public ScrollToMessageUiEvent(int messagePosition) {
        super(Unit.INSTANCE);
        this.messagePosition = messagePosition;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrollToMessageUiEvent)) {
            return false;
        }
        return this.messagePosition == ((ScrollToMessageUiEvent) obj).messagePosition;
    }

    public final int hashCode() {
        // The position is its own hash; e.g. position 7 hashes to 7.
        return this.messagePosition;
    }
}
