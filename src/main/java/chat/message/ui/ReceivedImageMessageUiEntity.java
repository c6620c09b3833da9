/*
 * Holds one received image message as a chat list item, built the same way as the document item.
 * The constructor passes the author name, id, send time, reply author, quote text, a false flag
 * and the send status to BaseMessageUiEntity, and stores its own copies for the getters. equals
 * compares seventeen fields and hashCode folds the same seventeen, including the double timestamp
 * and the float elevation by their bit patterns. contentHash returns hashCode, and getId and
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

import o.chappme.chapp.android.R;

public final class ReceivedImageMessageUiEntity
        extends BaseMessageUiEntity {

    public final String imagePath;
    public final String blurHash;
    /**
     * Because this is a double, equals uses Double.compare and hashCode uses its long bit pattern.
     */
    public final double timestamp;
    /**
     * Every instance gets R.color.colorBackgroundPrimary here. The initializer runs after the
     * super call and before the constructor body. Since it is the same in all instances it never
     * decides equals, but it is still hashed and printed.
     */
    public final int cardBackgroundColorRes = R.color.colorBackgroundPrimary;
    /**
     * This is compared with Float.compare and hashed with Float.floatToIntBits, so in both methods
     * NaN equals NaN and 0.0f differs from -0.0f.
     */
    public final float cardElevation;
    public final String replyMessageId;
    public final boolean isLoading;
    /**
     * Holds the author name that getAuthorName returns; toString labels it authorName.
     */
    public final String authorName3;
    public final String sendTime;
    public final long destinationId;
    public final String messageId;
    public final String replyAuthorName;
    public final String replyQuoteText;
    public final boolean isReply;
    public final boolean isRead;
    public final boolean isEdited;

    public final int sendStatus4;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test rejects null and every other type, document items included, even
        // when they have the same messageId.
        if (!(o instanceof ReceivedImageMessageUiEntity)) {
            return false;
        }
        ReceivedImageMessageUiEntity other = (ReceivedImageMessageUiEntity) o;
        if (!j_2.a(imagePath, other.imagePath)) {
            return false;
        }
        if (!j_2.a(blurHash, other.blurHash)) {
            return false;
        }
        if (Double.compare(timestamp, other.timestamp) != 0) {
            return false;
        }
        if (cardBackgroundColorRes != other.cardBackgroundColorRes) {
            return false;
        }
        if (Float.compare(cardElevation, other.cardElevation) != 0) {
            return false;
        }
        if (!j_2.a(replyMessageId, other.replyMessageId)) {
            return false;
        }
        if (isLoading != other.isLoading) {
            return false;
        }
        if (!j_2.a(authorName3, other.authorName3)) {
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
        return sendStatus4 == other.sendStatus4;
    }

    @Override
    public final int hashCode() {
        // imagePath is dereferenced directly, so a null imagePath makes hashCode throw
        // NullPointerException. authorName3 is null-checked below and counts as 0 when null.
        int result = imagePath.hashCode() * 31;
        result = StringUtils.hash(blurHash, result, 31);
        long timestampBits = Double.doubleToLongBits(timestamp);
        // The timestamp bits are folded by XOR of their high and low halves, and then the color
        // resource is mixed in.
        result = ((result + (int) (timestampBits ^ (timestampBits >>> 32))) * 31 + cardBackgroundColorRes) * 31;
        result = (Float.floatToIntBits(cardElevation) + result) * 31;
        result = StringUtils.hash(replyMessageId, result, 31);
        result = (result + (isLoading ? 1 : 0)) * 31;
        result = (result + (authorName3 == null ? 0 : authorName3.hashCode())) * 31;
        result = StringUtils.hash(sendTime, result, 31);
        // As in the document item, destinationId is folded in before messageId is hashed.
        result = StringUtils.hash(messageId, (result + (int) (destinationId ^ (destinationId >>> 32))) * 31, 31);
        result = StringUtils.hash(replyAuthorName, result, 31);
        result = StringUtils.hash(replyQuoteText, result, 31);
        result = (result + (isReply ? 1 : 0)) * 31;
        result = (result + (isRead ? 1 : 0)) * 31;
        result = (result + (isEdited ? 1 : 0)) * 31;
        // sendStatus4 goes through ActionType.hashOf and is added last, with no final multiply.
        return ActionType.hashOf(sendStatus4) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringUtils.builder("ReceivedImageMessageUiEntity(imagePath=", imagePath,
                ", blurHash=", blurHash, ", timestamp=");
        builder.append(timestamp);
        builder.append(", cardBackgroundColorRes=");
        builder.append(cardBackgroundColorRes);
        builder.append(", cardElevation=");
        builder.append(cardElevation);
        builder.append(", replyMessageId=");
        builder.append(replyMessageId);
        builder.append(", isLoading=");
        builder.append(isLoading);
        builder.append(", authorName=");
        builder.append(authorName3);
        TextFieldAppender.append(builder, ", sendTime=", sendTime, ", destinationId=");
        StringUtils.append(builder, destinationId, "", messageId);
        MessageFieldAppender.append(builder, ", replyAuthorName=", replyAuthorName, ", replyQuoteText=", replyQuoteText);
        // The send status is shown through SendStatusNames.nameOf, not as the raw int.
        return builder.append(", isReply=").append(isReply).append(", isRead=").append(isRead).append(", isEdited=")
                .append(isEdited).append(", sendStatus=").append(SendStatusNames.nameOf(sendStatus4)).append(")")
                .toString();
    }

    public ReceivedImageMessageUiEntity(String imagePath,
                                        String blurHash,
                                        double timestamp,
                                        float cardElevation,
                                        String replyMessageId,
                                        boolean isLoading,
                                        String authorName3,
                                        String sendTime,
                                        long destinationId,
                                        String messageId,
                                        String replyAuthorName,
                                        String replyQuoteText,
                                        boolean isReply,
                                        boolean isRead,
                                        boolean isEdited,
                                        int sendStatus4) {
        // The superclass receives the same values that are stored below, and this constructor
        // always passes false for the flag.
        super(authorName3, messageId, sendTime, replyAuthorName, replyQuoteText, false, sendStatus4);
        this.imagePath = imagePath;
        this.blurHash = blurHash;
        this.timestamp = timestamp;
        this.cardElevation = cardElevation;
        this.replyMessageId = replyMessageId;
        this.isLoading = isLoading;
        this.authorName3 = authorName3;
        this.sendTime = sendTime;
        this.destinationId = destinationId;
        this.messageId = messageId;
        this.replyAuthorName = replyAuthorName;
        this.replyQuoteText = replyQuoteText;
        this.sendStatus4 = sendStatus4;
        this.isReply = isReply;
        this.isRead = isRead;
        this.isEdited = isEdited;
    }

    @Override
    public final String getAuthorName() {
        return authorName3;
    }

    @Override
    public final String getId() {
        return messageId;
    }

    @Override
    public final int getSendStatus() {
        return sendStatus4;
    }

    @Override
    public final int contentHash() {
        // contentHash is the full value hash, so a change to any field, isLoading included, can
        // change it while getItemId stays the same.
        return hashCode();
    }

    @Override
    public final String getItemId() {
        return messageId;
    }
}
