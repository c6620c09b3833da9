/*
 * Immutable view action pairing a message being replied to with its author's full name; both are
 * required, and equality covers both.
 */
package app.chat.conversation;

import app.chat.mapping.BaseMessageUiEntity;
import app.ui3.ViewAction;
import kotlin.jvm.internal.Intrinsics;

public final class ReplyMessageAction implements ViewAction {
    public final BaseMessageUiEntity replyMessage;
    public final String fullNameReplyAuthor;

    public ReplyMessageAction(BaseMessageUiEntity replyMessage, String fullNameReplyAuthor) {
        Intrinsics.checkNotNullParameter(replyMessage, "replyMessage");
        Intrinsics.checkNotNullParameter(fullNameReplyAuthor, "fullNameReplyAuthor");
        this.replyMessage = replyMessage;
        this.fullNameReplyAuthor = fullNameReplyAuthor;
    }

    /**
     * Two actions are equal only when the message and the name both match, each compared with its
     * own equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReplyMessageAction)) {
            return false;
        }
        ReplyMessageAction that = (ReplyMessageAction) other;
        if (!Intrinsics.areEqual(this.replyMessage, that.replyMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullNameReplyAuthor, that.fullNameReplyAuthor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 times the message hash plus the name hash; for example,
        // hashes 2 and 5 give 62 + 5 = 67. Int overflow wraps silently, which still keeps the
        // result consistent with equals.
        int hash = this.replyMessage.hashCode() * 31;
        return this.fullNameReplyAuthor.hashCode() + hash;
    }

    @Override
    public final String toString() {
        BaseMessageUiEntity replyMessage = this.replyMessage;
        String fullNameReplyAuthor = this.fullNameReplyAuthor;
        return "ReplyMessageAction(replyMessage=" + replyMessage + ", fullNameReplyAuthor=" + fullNameReplyAuthor + ")";
    }
}
