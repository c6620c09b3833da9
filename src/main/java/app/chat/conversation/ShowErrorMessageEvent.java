package app.chat.conversation;

import app.livedata.ValueHolder;

public final class ShowErrorMessageEvent extends ValueHolder<jf.r_2> {
    public final String errorMessage;

    public final String toString() {
        return kg.m_2.a("ShowErrorMessage(errorMessage=", this.errorMessage, ")");
    }

    public ShowErrorMessageEvent(String str) {
        super(jf.r_2.a);
        vf.j_2.f(str, "errorMessage");
        this.errorMessage = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowErrorMessageEvent)) {
            return false;
        }
        return vf.j_2.a(this.errorMessage, ((ShowErrorMessageEvent) obj).errorMessage);
    }

    public final int hashCode() {
        return this.errorMessage.hashCode();
    }
}
