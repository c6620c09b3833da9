/*
 * Holds the display state of one received text message, set once in the constructor and never
 * changed. Beside the text it carries the author, send time, destination, reply quote, and the
 * read, edit and send-status flags. Shared fields go to BaseMessageUiEntity, and arguments are
 * checked. equals, hashCode and toString cover all twelve fields, contentHash reuses hashCode, and
 * both getItemId and getId return messageId.
 */
package chat.message.ui;

import text.StringUtils;

import app.chat.mapping.BaseMessageUiEntity;

import app.data.entity.EntityHelper;

import app.db.MessageFieldAppender;

import text.StringUtils;

import status.SendStatusNames;

import text.StringUtils;

import enums.ActionType;

import util.j_2;

public final class ReceivedTextMessageUiEntity extends BaseMessageUiEntity {

    public final String text;
    public final String replyMessageId;
    public final String authorName;
    public final String sendTime;
    public final long destinationId;
    public final String messageId;
    public final String replyAuthorName;
    public final String replyQuoteText;
    public final boolean isReply;
    public final boolean isRead;
    public final boolean isEdited;
    public final int sendStatus;

    public ReceivedTextMessageUiEntity(
            final String text,
            final String replyMessageId,
            final String authorName,
            final String sendTime,
            final long destinationId,
            final String messageId,
            final String replyAuthorName,
            final String replyQuoteText,
            final boolean isReply,
            final boolean isRead,
            final boolean isEdited,
            final int sendStatus
    ) {
        // The shared fields reach the base constructor with a fixed false flag before any argument
        // check runs.
        super(authorName, messageId, sendTime, replyAuthorName, replyQuoteText,
                false, sendStatus);
        // text, replyMessageId, messageId (labelled "id"), replyAuthorName and replyQuoteText go
        // through j_2.f; authorName and sendTime do not.
        j_2.f(text, "text");
        j_2.f(replyMessageId, "replyMessageId");
        j_2.f(messageId, "id");
        j_2.f(replyAuthorName, "replyAuthorName");
        j_2.f(replyQuoteText, "replyQuoteText");
        EntityHelper.checkParameter(sendStatus, "sendStatus");

        this.text = text;
        this.replyMessageId = replyMessageId;
        this.authorName = authorName;
        this.sendTime = sendTime;
        this.destinationId = destinationId;
        this.messageId = messageId;
        this.replyAuthorName = replyAuthorName;
        this.replyQuoteText = replyQuoteText;
        this.isReply = isReply;
        this.isRead = isRead;
        this.isEdited = isEdited;
        this.sendStatus = sendStatus;
    }

    @Override
    public String getItemId() {
        // The item keeps its identity while isRead, isEdited or sendStatus change, because both id
        // getters return messageId.
        return messageId;
    }

    @Override
    public int contentHash() {
        // The content hash is the whole hashCode, so a change to any flag or to the text feeds
        // into it.
        return hashCode();
    }

    @Override
    public String getAuthorName() {
        return authorName;
    }

    @Override
    public String getId() {
        return messageId;
    }

    @Override
    public int getSendStatus() {
        return sendStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReceivedTextMessageUiEntity)) return false;

        ReceivedTextMessageUiEntity that = (ReceivedTextMessageUiEntity) o;

        // All twelve fields take part. Strings are compared through j_2.a and primitives directly,
        // so two entities that differ only in isRead are unequal yet share the same getItemId.
        if (!j_2.a(text, that.text)) return false;
        if (!j_2.a(replyMessageId, that.replyMessageId)) return false;
        if (!j_2.a(authorName, that.authorName)) return false;
        if (!j_2.a(sendTime, that.sendTime)) return false;
        if (destinationId != that.destinationId) return false;
        if (!j_2.a(messageId, that.messageId)) return false;
        if (!j_2.a(replyAuthorName, that.replyAuthorName)) return false;
        if (!j_2.a(replyQuoteText, that.replyQuoteText)) return false;
        if (isReply != that.isReply) return false;
        if (isRead != that.isRead) return false;
        if (isEdited != that.isEdited) return false;
        return sendStatus == that.sendStatus;
    }

    @Override
    public int hashCode() {
        // text.hashCode() is called directly, so hashCode throws NullPointerException if text is
        // null. The result is multiplied by 31 before replyMessageId is mixed in.
        int result = text.hashCode() * 31;
        result = StringUtils.hash(replyMessageId, result, 31);
        // authorName has the one explicit null branch here and adds 0 when it is null.
        result = (result + (authorName != null ? authorName.hashCode() : 0)) * 31;
        result = StringUtils.hash(sendTime, result, 31);
        // destinationId is folded by XORing its halves. For example, -1L has all bits set and
        // folds to 0, while 1L << 32 folds to 1.
        result = StringUtils.hash(messageId, (result + (int) (destinationId ^ (destinationId >>> 32))) * 31, 31);
        result = StringUtils.hash(replyAuthorName, result, 31);
        result = StringUtils.hash(replyQuoteText, result, 31);
        // Each boolean adds 1 or 0 before the multiplication by 31. The later steps lose nothing
        // in wrapped int arithmetic, so flipping one flag alone changes the hash.
        result = (result + (isReply ? 1 : 0)) * 31;
        result = (result + (isRead ? 1 : 0)) * 31;
        result = (result + (isEdited ? 1 : 0)) * 31;
        // sendStatus comes last through ActionType.hashOf and is added with no further
        // multiplication.
        return ActionType.hashOf(sendStatus) + result;
    }

    @Override
    public String toString() {
        // The arguments to StringUtils.builder and to the helper calls alternate labels and values
        // in output order. A call may end on a label whose value the next call supplies, as ",
        // authorName=" is here.
        StringBuilder builder = StringUtils.builder("ReceivedTextMessageUiEntity(text=", text,
                ", replyMessageId=", replyMessageId, ", authorName=");
        MessageFieldAppender.append(builder, authorName, ", sendTime=", sendTime, ", destinationId=");
        // messageId is printed under the label "id".
        StringUtils.append(builder, destinationId, ", id=", messageId);
        MessageFieldAppender.append(builder, ", replyAuthorName=", replyAuthorName, ", replyQuoteText=", replyQuoteText);
        // sendStatus appears by its name from SendStatusNames, not as the raw int.
        return builder.append(", isReply=").append(isReply)
                .append(", isRead=").append(isRead)
                .append(", isEdited=").append(isEdited)
                .append(", sendStatus=").append(SendStatusNames.nameOf(sendStatus))
                .append(")").toString();
    }
}
