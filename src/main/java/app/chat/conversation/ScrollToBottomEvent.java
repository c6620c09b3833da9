package app.chat.conversation;

import app.livedata.ValueHolder;

public final class ScrollToBottomEvent extends ValueHolder<jf.r_2> {
    public final boolean isMyMessage;

    public final String toString() {
        return androidx.appcompat.widget.d_2.d("ScrollToBottom(isMyMessage=", this.isMyMessage, ")");
    }

    public ScrollToBottomEvent(boolean z) {
        super(jf.r_2.a);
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
        boolean z = this.isMyMessage;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }
}
