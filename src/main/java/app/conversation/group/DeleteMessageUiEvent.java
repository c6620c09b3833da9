/*
 * Value-style event that requests a message deletion and carries the message id, a display name
 * and the isMine flag. It passes Unit to ValueHolder, so all of its data lives in its own three
 * fields.
 */
package app.conversation.group;

import app.livedata.ValueHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class DeleteMessageUiEvent extends ValueHolder<Unit> {
    public final String fullName;
    public final String messageId;
    public final boolean isMine;

    public final String toString() {
        return StringUtils.finish(new StringBuilder().append("DeleteMessageUiEvent(messageId=").append(this.messageId)
                .append(", isMine=").append(this.isMine).append(", fullName="), this.fullName, "");
    }

    /**
     * Only fullName is passed through the vf.j_2 call; messageId is stored as given, so a null id
     * makes hashCode throw NullPointerException.
     */
    public DeleteMessageUiEvent(String messageId, String fullName, boolean isMine) {
        super(Unit.INSTANCE);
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
        // All three fields must match; strings are compared with Intrinsics.areEqual, which treats
        // two nulls as equal.
        return Intrinsics.areEqual(this.messageId, deleteMessageUiEvent.messageId) && this.isMine == deleteMessageUiEvent.isMine && Intrinsics.areEqual(this.fullName, deleteMessageUiEvent.fullName);
    }

    public final int hashCode() {
        // Result is (messageId.hashCode()*31 + (isMine ? 1 : 0))*31 + fullName.hashCode(); e.g. id
        // hash 2, isMine true and name hash 5 give (62+1)*31+5 = 1958.
        int hashCode = this.messageId.hashCode() * 31;
        boolean mine = this.isMine;
        int mineHash = mine ? 1 : 0;
        if (mine) {
            mineHash = 1;
        }
        return this.fullName.hashCode() + ((hashCode + mineHash) * 31);
    }
}
