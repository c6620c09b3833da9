/*
 * Holds the display state of one received video message, set once in the constructor and never
 * changed. It stores a preview image path, a blur hash, a timestamp, a play-icon resource and a
 * loading flag, plus the author, send-time, reply-quote and status fields shared with the text and
 * location entities. The constructor passes the shared fields to BaseMessageUiEntity, checks most
 * string arguments and the status, and assigns every final field. equals, hashCode and toString
 * cover all eighteen fields. contentHash reuses hashCode, so changing isLoading or sendStatus
 * normally changes the content hash, while getItemId stays messageId.
 */
package chat.message.ui;

import text.StringUtils;

import app.chat.mapping.BaseMessageUiEntity;

import app.data.entity.EntityHelper;

import app.db.MessageFieldAppender;

import text.StringUtils;

import o.chappme.chapp.android.R;

import status.SendStatusNames;

import text.StringUtils;

import enums.ActionType;

import util.j_2;

public final class ReceivedVideoMessageUiEntity extends BaseMessageUiEntity {
    public final String imagePath;
    public final String blurHash;
    public final double timestamp;
    /**
     * Not a constructor argument: always R.color.colorBackgroundPrimary. It is equal in every
     * instance, so it never tells two instances apart in equals or hashCode.
     */
    public final int cardBackgroundColorRes;
    public final float cardElevation;
    public final String replyMessageId;
    public final int playImageRes;
    public final boolean isLoading;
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

    /**
     * Parameters are grouped by type, unlike the field declarations: the numbers come first, then
     * the strings, then sendStatus and the four booleans. Positional calls must follow this list,
     * not the field order.
     */
    public ReceivedVideoMessageUiEntity(
            final double timestamp,
            final float cardElevation,
            final int playImageRes,
            final long destinationId,
            final String imagePath,
            final String blurHash,
            final String replyMessageId,
            final String authorName,
            final String sendTime,
            final String messageId,
            final String replyAuthorName,
            final String replyQuoteText,
            final int sendStatus,
            final boolean isLoading,
            final boolean isReply,
            final boolean isRead,
            final boolean isEdited
    ) {
        // The base constructor receives the shared fields with a fixed false flag before any
        // argument check below runs.
        super(authorName, messageId, sendTime, replyAuthorName, replyQuoteText,
                false, sendStatus);
        // imagePath, blurHash, replyMessageId, messageId (labelled "id"), replyAuthorName and
        // replyQuoteText go to j_2.f; authorName and sendTime are not passed.
        j_2.f(imagePath, "imagePath");
        j_2.f(blurHash, "blurHash");
        j_2.f(replyMessageId, "replyMessageId");
        j_2.f(messageId, "id");
        j_2.f(replyAuthorName, "replyAuthorName");
        j_2.f(replyQuoteText, "replyQuoteText");
        EntityHelper.checkParameter(sendStatus, "sendStatus");

        this.imagePath = imagePath;
        this.blurHash = blurHash;
        this.timestamp = timestamp;
        this.cardBackgroundColorRes = R.color.colorBackgroundPrimary;
        this.cardElevation = cardElevation;
        this.replyMessageId = replyMessageId;
        this.playImageRes = playImageRes;
        this.isLoading = isLoading;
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
        // Both getItemId and getId return messageId, so toggling isLoading or isRead keeps the
        // item's identity.
        return messageId;
    }

    @Override
    public int contentHash() {
        // The content hash is the full hashCode, so it reflects isLoading, playImageRes and every
        // other field.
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
        if (!(o instanceof ReceivedVideoMessageUiEntity)) return false;

        ReceivedVideoMessageUiEntity that = (ReceivedVideoMessageUiEntity) o;

        if (!j_2.a(imagePath, that.imagePath)) return false;
        if (!j_2.a(blurHash, that.blurHash)) return false;
        // Double.compare for timestamp and Float.compare for cardElevation treat NaN as equal to
        // itself and keep 0.0 apart from -0.0. This matches the bit patterns that hashCode uses.
        if (Double.compare(timestamp, that.timestamp) != 0) return false;
        if (cardBackgroundColorRes != that.cardBackgroundColorRes) return false;
        if (Float.compare(cardElevation, that.cardElevation) != 0) return false;
        if (!j_2.a(replyMessageId, that.replyMessageId)) return false;
        if (playImageRes != that.playImageRes) return false;
        if (isLoading != that.isLoading) return false;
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
        // imagePath.hashCode() is called directly, so a null imagePath makes hashCode throw
        // NullPointerException. The terms that follow are mixed in declaration order with 31 as
        // the multiplier.
        int result = imagePath.hashCode() * 31;
        result = StringUtils.hash(blurHash, result, 31);
        long temp = Double.doubleToLongBits(timestamp);
        // The timestamp bits are folded to an int by XORing their halves, added, and multiplied by
        // 31. Then cardBackgroundColorRes is added and the result multiplied by 31 again. A
        // timestamp of 0.0 folds to 0 and adds nothing.
        result = ((result + (int) (temp ^ (temp >>> 32))) * 31 + cardBackgroundColorRes) * 31;
        result = (Float.floatToIntBits(this.cardElevation) + result) * 31;
        // playImageRes is added right after the replyMessageId step, and the sum is then
        // multiplied by 31.
        result = (StringUtils.hash(replyMessageId, result, 31) + playImageRes) * 31;
        result = (result + (isLoading ? 1 : 0)) * 31;
        // authorName has the one explicit null branch and adds 0 when it is null.
        result = (result + (authorName != null ? authorName.hashCode() : 0)) * 31;
        result = StringUtils.hash(sendTime, result, 31);
        // destinationId is folded by XORing its halves, so 1L << 32 contributes 1. It is then
        // multiplied by 31 before messageId is mixed in.
        result = StringUtils.hash(messageId, (result + (int) (destinationId ^ (destinationId >>> 32))) * 31, 31);
        result = StringUtils.hash(replyAuthorName, result, 31);
        result = StringUtils.hash(replyQuoteText, result, 31);
        result = (result + (isReply ? 1 : 0)) * 31;
        result = (result + (isRead ? 1 : 0)) * 31;
        result = (result + (isEdited ? 1 : 0)) * 31;
        // sendStatus comes last through ActionType.hashOf and is added with no further
        // multiplication.
        return ActionType.hashOf(sendStatus) + result;
    }

    @Override
    public String toString() {
        // The builder starts with the class name and the first label and value pairs, and ends on
        // ", timestamp=". The timestamp value is appended on the next line.
        StringBuilder builder = StringUtils.builder("ReceivedVideoMessageUiEntity(imagePath=", imagePath,
                ", blurHash=", blurHash, ", timestamp=");
        builder.append(timestamp);
        builder.append(", cardBackgroundColorRes=");
        builder.append(cardBackgroundColorRes);
        builder.append(", cardElevation=");
        builder.append(cardElevation);
        builder.append(", replyMessageId=");
        builder.append(replyMessageId);
        builder.append(", playImageRes=");
        builder.append(playImageRes);
        builder.append(", isLoading=");
        builder.append(isLoading);
        MessageFieldAppender.append(builder, ", authorName=", authorName, ", sendTime=", sendTime);
        StringUtils.append(builder, ", destinationId=", destinationId, ", id=");
        // This call starts with messageId, the value for the ", id=" label left open by the
        // previous call. It ends on the ", replyQuoteText=" label, whose value follows.
        MessageFieldAppender.append(builder, messageId, ", replyAuthorName=", replyAuthorName, ", replyQuoteText=");
        builder.append(replyQuoteText);
        builder.append(", isReply=");
        builder.append(isReply);
        builder.append(", isRead=");
        // appendFlags receives isRead for the ", isRead=" label already written, then the isEdited
        // pair and the ", sendStatus=" label. The status name from SendStatusNames is appended
        // after it.
        EntityHelper.appendFlags(builder, isRead, ", isEdited=", isEdited, ", sendStatus=");
        return builder.append(SendStatusNames.nameOf(sendStatus)).append(")").toString();
    }
}
