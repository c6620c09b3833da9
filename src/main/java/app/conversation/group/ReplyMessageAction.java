/*
 * Action asking the view to show a reply to a message. It holds the message and the full name of
 * its author, and both fields take part in equality, hashing and text.
 */
package app.conversation.group;

import app.chat.mapping.BaseMessageUiEntity;
import app.ui3.ViewAction;
import kotlin.jvm.internal.Intrinsics;

public final class ReplyMessageAction implements ViewAction
{
    public final BaseMessageUiEntity replyMessage;
    public final String fullNameReplyAuthor;

    public ReplyMessageAction(final BaseMessageUiEntity replyMessage, final String fullNameReplyAuthor) {
        this.replyMessage = replyMessage;
        this.fullNameReplyAuthor = fullNameReplyAuthor;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReplyMessageAction)) {
            return false;
        }
        final ReplyMessageAction replyMessageAction = (ReplyMessageAction)o;
        // Both fields must match; a different author name alone makes the actions unequal.
        return Intrinsics.areEqual(this.replyMessage, replyMessageAction.replyMessage) && Intrinsics.areEqual(this.fullNameReplyAuthor, replyMessageAction.fullNameReplyAuthor);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with the usual multiplier of 31; for example, hashes 2 and 5
        // give 2 * 31 + 5 = 67.
        return this.replyMessage.hashCode() * 31 + this.fullNameReplyAuthor.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text of the form ReplyMessageAction(replyMessage=…, fullNameReplyAuthor=…).
        final StringBuilder sb = new StringBuilder();
        sb.append("ReplyMessageAction(replyMessage=");
        sb.append(this.replyMessage);
        sb.append(", fullNameReplyAuthor=");
        sb.append(this.fullNameReplyAuthor);
        sb.append(')');
        return sb.toString();
    }
}
