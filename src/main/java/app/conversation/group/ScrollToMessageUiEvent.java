package app.conversation.group;

import app.livedata.ValueHolder;

public final class ScrollToMessageUiEvent extends ValueHolder<jf.r_2> {
    public final int messagePosition;

    public final String toString() {
        return i0.g_2.b("ScrollToMessage(messagePosition=", this.messagePosition, ")");
    }

    public ScrollToMessageUiEvent(int messagePosition) {
        super(jf.r_2.a);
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
        return this.messagePosition;
    }
}
