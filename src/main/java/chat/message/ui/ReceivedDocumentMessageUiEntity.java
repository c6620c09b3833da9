/*
 * Holds one received document message as a chat list item. The constructor passes the author name,
 * id, send time, reply author, quote text, a false flag and the send status to
 * BaseMessageUiEntity, and also stores its own copies, which the overridden getters return. equals
 * compares all seventeen fields and hashCode folds the same seventeen. contentHash returns
 * hashCode, so a change to any field, the loading flag included, can change it. getId and
 * getItemId both return messageId.
 */
package chat.message.ui;

import text.StringUtils;

import enums.ActionType;

import app.chat.mapping.BaseMessageUiEntity;

import app.db.MessageFieldAppender;

import app.format.TextFieldAppender;

import status.SendStatusNames;

import text.StringUtils;

import text.StringUtils;

import util.j_2;

public final class ReceivedDocumentMessageUiEntity
        extends BaseMessageUiEntity {

    public final String name;
    public final String mimeType;
    public final String filePath;
    public final boolean isLoading;
    public final long sizeInBits;
    public final int downloadStateMarkRes;
    public final String replyMessageId;
    /**
     * Holds the author name. getAuthorName returns it, and toString labels it authorName.
     */
    public final String authorName2;
    public final String sendTime;
    public final long destinationId;
    public final String messageId;
    public final String replyAuthorName;
    public final String replyQuoteText;
    public final boolean isReply;
    public final boolean isRead;
    public final boolean isEdited;

    /**
     * Holds the send status code. getSendStatus returns it, hashCode passes it through
     * ActionType.hashOf, and toString shows it through SendStatusNames.nameOf.
     */
    public final int sendStatus2;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test rejects null and every other type, including other
        // BaseMessageUiEntity subtypes, so a document item never equals an image item that has the
        // same id.
        if (!(o instanceof ReceivedDocumentMessageUiEntity)) {
            return false;
        }
        ReceivedDocumentMessageUiEntity other = (ReceivedDocumentMessageUiEntity) o;
        if (!j_2.a(name, other.name)) {
            return false;
        }
        if (!j_2.a(mimeType, other.mimeType)) {
            return false;
        }
        if (!j_2.a(filePath, other.filePath)) {
            return false;
        }
        if (isLoading != other.isLoading) {
            return false;
        }
        if (sizeInBits != other.sizeInBits) {
            return false;
        }
        if (downloadStateMarkRes != other.downloadStateMarkRes) {
            return false;
        }
        if (!j_2.a(replyMessageId, other.replyMessageId)) {
            return false;
        }
        if (!j_2.a(authorName2, other.authorName2)) {
            return false;
        }
        if (!j_2.a(sendTime, other.sendTime)) {
            return false;
        }
        if (destinationId != other.destinationId) {
            return false;
        }
        if (!j_2.a(messageId, other.messageId)) {
            return false;
        }
        if (!j_2.a(replyAuthorName, other.replyAuthorName)) {
            return false;
        }
        if (!j_2.a(replyQuoteText, other.replyQuoteText)) {
            return false;
        }
        if (isReply != other.isReply) {
            return false;
        }
        if (isRead != other.isRead) {
            return false;
        }
        if (isEdited != other.isEdited) {
            return false;
        }
        return sendStatus2 == other.sendStatus2;
    }

    @Override
    public final int hashCode() {
        // name is dereferenced directly, so a null name makes hashCode throw NullPointerException.
        // authorName2 is null-checked further down and counts as 0 when null.
        int result = name.hashCode() * 31;
        result = StringUtils.hash(mimeType, result, 31);
        result = StringUtils.hash(filePath, result, 31);
        result = (result + (isLoading ? 1 : 0)) * 31;
        // Each long field is folded by XOR of its high and low 32 bits; for example a
        // destinationId of 0x100000002 contributes 3.
        result = ((result + (int) (sizeInBits ^ (sizeInBits >>> 32))) * 31 + downloadStateMarkRes) * 31;
        result = StringUtils.hash(replyMessageId, result, 31);
        result = (result + (authorName2 == null ? 0 : authorName2.hashCode())) * 31;
        result = StringUtils.hash(sendTime, result, 31);
        // destinationId is folded into the running value first, and that result is passed in as
        // the starting value for hashing messageId.
        result = StringUtils.hash(messageId, (result + (int) (destinationId ^ (destinationId >>> 32))) * 31, 31);
        result = StringUtils.hash(replyAuthorName, result, 31);
        result = StringUtils.hash(replyQuoteText, result, 31);
        result = (result + (isReply ? 1 : 0)) * 31;
        result = (result + (isRead ? 1 : 0)) * 31;
        result = (result + (isEdited ? 1 : 0)) * 31;
        // sendStatus2 is added last, with no final multiply by 31.
        return ActionType.hashOf(sendStatus2) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringUtils.builder("ReceivedDocumentMessageUiEntity(name=", name, ", mimeType=",
                mimeType, ", filePath=");
        builder.append(filePath);
        builder.append(", isLoading=");
        builder.append(isLoading);
        builder.append(", sizeInBits=");
        builder.append(sizeInBits);
        builder.append(", downloadStateMarkRes=");
        builder.append(downloadStateMarkRes);
        // The helpers append the label and value pairs in field order, so the output runs from
        // name through to sendStatus.
        MessageFieldAppender.append(builder, ", replyMessageId=", replyMessageId, ", authorName=", authorName2);
        TextFieldAppender.append(builder, ", sendTime=", sendTime, ", destinationId=");
        StringUtils.append(builder, destinationId, "", messageId);
        MessageFieldAppender.append(builder, ", replyAuthorName=", replyAuthorName, ", replyQuoteText=", replyQuoteText);
        return builder.append(", isReply=").append(isReply).append(", isRead=").append(isRead).append(", isEdited=")
                .append(isEdited).append(", sendStatus=").append(SendStatusNames.nameOf(sendStatus2)).append(")")
                .toString();
    }

    public ReceivedDocumentMessageUiEntity(int downloadStateMarkRes,
                                           long sizeInBits,
                                           long destinationId,
                                           String name,
                                           String mimeType,
                                           String filePath,
                                           String replyMessageId,
                                           String authorName2,
                                           String sendTime,
                                           String messageId,
                                           String replyAuthorName,
                                           String replyQuoteText,
                                           int sendStatus2,
                                           boolean isLoading,
                                           boolean isReply,
                                           boolean isRead,
                                           boolean isEdited) {
        // The superclass and this class's final fields receive the same values, so both always
        // agree. This constructor always passes false for the boolean argument.
        super(authorName2, messageId, sendTime, replyAuthorName, replyQuoteText, false, sendStatus2);
        this.name = name;
        this.mimeType = mimeType;
        this.filePath = filePath;
        this.isLoading = isLoading;
        this.sizeInBits = sizeInBits;
        this.downloadStateMarkRes = downloadStateMarkRes;
        this.replyMessageId = replyMessageId;
        this.authorName2 = authorName2;
        this.sendTime = sendTime;
        this.destinationId = destinationId;
        this.messageId = messageId;
        this.replyAuthorName = replyAuthorName;
        this.replyQuoteText = replyQuoteText;
        this.sendStatus2 = sendStatus2;
        this.isReply = isReply;
        this.isRead = isRead;
        this.isEdited = isEdited;
    }

    @Override
    public final String getAuthorName() {
        return authorName2;
    }

    @Override
    public final String getId() {
        return messageId;
    }

    @Override
    public final int getSendStatus() {
        return sendStatus2;
    }

    @Override
    public final int contentHash() {
        // contentHash is the full value hash, so two items with equal fields report the same
        // contentHash.
        return hashCode();
    }

    @Override
    public final String getItemId() {
        // This returns the same messageId as getId, so an item's list id stays fixed while its
        // content, and so its contentHash, changes.
        return messageId;
    }
}
