/*
 * Base chat list row for a message that keeps its id, author name, reply flag and send status. The
 * constructor also takes sendTime and the reply author and quote text, checks them for null, and
 * then drops them. The id serves as the list item id, the message id and getId alike.
 */
package app.chat.mapping;

import app.data.entity.EntityHelper;

import kotlin.jvm.internal.Intrinsics;

public class BaseMessageUiEntity implements ChatListItem {
    public final String id;
    public final String authorName;
    public final boolean reply;
    public final int sendStatus;

    public BaseMessageUiEntity(
            String authorName, String id, String sendTime,
            String replyAuthorName, String replyQuoteText, boolean reply, int sendStatus
    ) {
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(sendTime, "sendTime");
        Intrinsics.checkNotNullParameter(replyAuthorName, "replyAuthorName");
        Intrinsics.checkNotNullParameter(replyQuoteText, "replyQuoteText");
        EntityHelper.requireNonZero(sendStatus, "sendStatus");
        this.id = id;
        this.authorName = authorName;
        this.reply = reply;
        this.sendStatus = sendStatus;
    }

    @Override
    public String getItemId() {
        return this.id;
    }

    @Override
    public int contentHash() {
        // This class does not override hashCode, so here contentHash is Object's identity hash;
        // subclasses that override hashCode get a value-based one instead.
        return this.hashCode();
    }

    public String getAuthorName() {
        return this.authorName;
    }

    /** The message id, under the name the event rows override. */
    public String getMessageId() {
        return id;
    }

    public String getId() {
        return this.id;
    }

    public int getSendStatus() {
        return this.sendStatus;
    }

    public boolean isReply() {
        return this.reply;
    }
}
