package app.chat.conversation;

import app.livedata.ValueHolder;

public final class ScrollToMessageEvent extends ValueHolder<jf.r_2> {
    public final int messagePosition;

    public final String toString() {
        return i0.g_2.b("ScrollToMessage(messagePosition=", this.messagePosition, ")");
    }

    public ScrollToMessageEvent(int i) {
        super(jf.r_2.a);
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

    public final int hashCode() {
        return this.messagePosition;
    }
}
