package app.conversation.group;

import app.livedata.ValueHolder;

public final class ScrollToBottomUiEvent extends ValueHolder<jf.r_2> {
    public final boolean isMine;

    public final String toString() {
        return androidx.appcompat.widget.d_2.d("ScrollToBottom(isMine=", this.isMine, ")");
    }

    public ScrollToBottomUiEvent(boolean isMine) {
        super(jf.r_2.a);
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
        boolean mine = this.isMine;
        if (mine) {
            return 1;
        }
        return mine ? 1 : 0;
    }
}
