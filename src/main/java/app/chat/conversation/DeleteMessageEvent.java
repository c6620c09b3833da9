/*
 * An event describing a message to delete: its id, whether it is the user's own, and a full name.
 * Equality and hashing cover all three fields, and the held value is Unit.
 */
package app.chat.conversation;

import app.livedata.ValueHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class DeleteMessageEvent extends ValueHolder<Unit> {
    public final String messageId;
    public final boolean isMine;
    public final String fullName;

    public final String toString() {
        String str = this.messageId;
        boolean z = this.isMine;
        String str2 = this.fullName;
        StringBuilder sb = new StringBuilder("DeleteMessageUiEvent(messageId=");
        sb.append(str);
        sb.append(", isMine=");
        sb.append(z);
        sb.append(", fullName=");
        return StringUtils.finish(sb, str2, "");
    }

    /**
     * Arguments come in the order message id, full name, isMine, which differs from the field
     * order, so callers must not swap the two strings.
     */
    public DeleteMessageEvent(String str, String str2, boolean z) {
        super(Unit.INSTANCE);
        this.messageId = str;
        this.isMine = z;
        this.fullName = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteMessageEvent)) {
            return false;
        }
        DeleteMessageEvent deleteMessageEvent = (DeleteMessageEvent) obj;
        if (!vf.j_2.a(this.messageId, deleteMessageEvent.messageId)) {
            return false;
        }
        if (this.isMine != deleteMessageEvent.isMine) {
            return false;
        }
        return vf.j_2.a(this.fullName, deleteMessageEvent.fullName);
    }

    public final int hashCode() {
        // Folds the fields as (messageId.hashCode() * 31 + (isMine ? 1 : 0)) * 31 +
        // fullName.hashCode(). For example, id "a" (97), own message, name "b" (98) gives
        // (97*31+1)*31+98 = 93346.
        return this.fullName.hashCode() + (((this.messageId.hashCode() * 31) + (this.isMine ? 1 : 0)) * 31);
    }
}
