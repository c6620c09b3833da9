package app.conversation.group;

import app.livedata.ValueHolder;

public final class DeleteMessageUiEvent extends ValueHolder<jf.r_2> {
    public final String fullName;
    public final String messageId;
    public final boolean isMine;

    public final String toString() {
        return androidx.activity.e_2.a(new StringBuilder().append("DeleteMessageUiEvent(messageId=").append(this.messageId)
                .append(", isMine=").append(this.isMine).append(", fullName="), this.fullName, "");
    }

    public DeleteMessageUiEvent(String messageId, String fullName, boolean isMine) {
        super(jf.r_2.a);
        vf.j_2.f(fullName, "fullName");
        this.messageId = messageId;
        this.isMine = isMine;
        this.fullName = fullName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteMessageUiEvent)) {
            return false;
        }
        DeleteMessageUiEvent deleteMessageUiEvent = (DeleteMessageUiEvent) obj;
        return vf.j_2.a(this.messageId, deleteMessageUiEvent.messageId) && this.isMine == deleteMessageUiEvent.isMine && vf.j_2.a(this.fullName, deleteMessageUiEvent.fullName);
    }

    public final int hashCode() {
        int hashCode = this.messageId.hashCode() * 31;
        boolean mine = this.isMine;
        int mineHash = mine ? 1 : 0;
        if (mine) {
            mineHash = 1;
        }
        return this.fullName.hashCode() + ((hashCode + mineHash) * 31);
    }
}
