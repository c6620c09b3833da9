/*
 * An event asking the message list to scroll to a message by its position.
 */
package app.chat.conversation;

import app.livedata.ValueHolder;
import kotlin.Unit;
import text.StringUtils;

public final class ScrollToMessageEvent extends ValueHolder<Unit> {
    public final int messagePosition;

    public final String toString() {
        return StringUtils.concat("ScrollToMessage(messagePosition=", this.messagePosition, ")");
    }

    public ScrollToMessageEvent(int i) {
        super(Unit.INSTANCE);
        this.messagePosition = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ScrollToMessageEvent) {
            return this.messagePosition == ((ScrollToMessageEvent) obj).messagePosition;
        }
        return false;
    }

    /**
     * The position itself is the hash, so events that equals treats as equal also hash alike; for
     * example, position 7 hashes to 7.
     */
    public final int hashCode() {
        return this.messagePosition;
    }
}
