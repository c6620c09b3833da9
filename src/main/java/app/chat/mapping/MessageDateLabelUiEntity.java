/*
 * Chat list row for a date label. Its time string is the item id and the only input to equals,
 * hashCode and contentHash.
 */
package app.chat.mapping;

import kotlin.jvm.internal.Intrinsics;

public final class MessageDateLabelUiEntity implements ChatListItem {
    public final String time;

    public MessageDateLabelUiEntity(String time) {
        Intrinsics.checkNotNullParameter(time, "time");
        this.time = time;
    }

    @Override
    public String getItemId() {
        // Two labels with equal time strings get the same item id.
        return this.time;
    }

    @Override
    public int contentHash() {
        // Returns time.hashCode() through the override below, so it changes only when time does.
        return this.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessageDateLabelUiEntity)) return false;
        MessageDateLabelUiEntity messageDateLabelUiEntity = (MessageDateLabelUiEntity) other;
        if (!this.time.equals(messageDateLabelUiEntity.time)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return this.time.hashCode();
    }

    @Override
    public String toString() {
        return "MessageDateLabelUiEntity(time=" + this.time + ')';
    }
}
