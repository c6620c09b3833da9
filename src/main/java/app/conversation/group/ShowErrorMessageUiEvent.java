package app.conversation.group;

import app.livedata.ValueHolder;

public final class ShowErrorMessageUiEvent extends ValueHolder<jf.r_2> {
    public final String errorMessage;

    public final String toString() {
        return kg.m_2.a("ShowErrorMessage(errorMessage=", this.errorMessage, ")");
    }

    public ShowErrorMessageUiEvent(String errorMessage) {
        super(jf.r_2.a);
        vf.j_2.f(errorMessage, "errorMessage");
        this.errorMessage = errorMessage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowErrorMessageUiEvent)) {
            return false;
        }
        return vf.j_2.a(this.errorMessage, ((ShowErrorMessageUiEvent) obj).errorMessage);
    }

    public final int hashCode() {
        return this.errorMessage.hashCode();
    }
}
